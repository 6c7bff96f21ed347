/*
 * Works as a delegating proxy for UserServicePropertiesConnector. start, findAllUsers, findUser,
 * getName and toString each fetch the application-scoped instance through ClientProxies and return
 * its result, so the Config that gets read is the delegate's.
 */
package org.kie.kogito.taskassigning.user.service.properties;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;

import org.kie.kogito.taskassigning.user.service.User;

public class UserServicePropertiesConnector_ClientProxy extends UserServicePropertiesConnector implements ClientProxy {

    private final UserServicePropertiesConnector_Bean bean;
    private final InjectableContext context;

    public UserServicePropertiesConnector_ClientProxy(UserServicePropertiesConnector_Bean bean) {
        // The inherited config stays null; the delegate holds the Config that the connector reads.
        super(null);
        this.bean = bean;
        // Looks up the active context for the bean's scope once, at construction.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private UserServicePropertiesConnector delegate() {
        return (UserServicePropertiesConnector) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Hands the container the underlying instance, not this proxy.
     */
    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public void start() {
        // bean is null only during the superclass constructor, which runs before this constructor
        // assigns the field; a call made then falls back to the inherited method.
        if (bean != null) {
            delegate().start();
            return;
        }
        super.start();
    }

    @Override
    public List<User> findAllUsers() {
        if (bean != null) {
            return delegate().findAllUsers();
        }
        return super.findAllUsers();
    }

    @Override
    public User findUser(String id) {
        if (bean != null) {
            return delegate().findUser(id);
        }
        return super.findUser(id);
    }

    @Override
    public String getName() {
        if (bean != null) {
            return delegate().getName();
        }
        return super.getName();
    }

    @Override
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        }
        return super.toString();
    }
}
