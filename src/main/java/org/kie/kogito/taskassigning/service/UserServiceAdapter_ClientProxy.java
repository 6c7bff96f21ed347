/*
 * Forwards start, executeQuery, loadUsersData and toString to the one application-scoped adapter,
 * so every injection point drives the same reload loop.
 */
package org.kie.kogito.taskassigning.service;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;
import java.util.concurrent.CompletionStage;

import org.kie.kogito.taskassigning.user.service.User;

/**
 * Stands in for the user service adapter and forwards each call to the single instance held by the
 * application context; calls made while the superclass constructor runs go to this object itself.
 */
public class UserServiceAdapter_ClientProxy extends UserServiceAdapter implements ClientProxy {

    /**
     * Gives the scope for the context lookup and identifies the instance to fetch from it.
     */
    private final UserServiceAdapter_Bean bean;
    private final InjectableContext context;

    /**
     * The implicit super() runs the adapter's no-arg constructor, so the inherited fields stay
     * null and only the delegate holds working collaborators; the context is looked up once, from
     * the bean's scope.
     */
    public UserServiceAdapter_ClientProxy(UserServiceAdapter_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    /**
     * Fetched on every call rather than cached.
     */
    private UserServiceAdapter delegate() {
        return (UserServiceAdapter) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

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
        if (bean != null) {
            delegate().start();
            return;
        }
        super.start();
    }

    @Override
    void executeQuery(StartExecution event) {
        if (bean != null) {
            delegate().executeQuery(event);
            return;
        }
        super.executeQuery(event);
    }

    @Override
    public CompletionStage<List<User>> loadUsersData() {
        if (bean != null) {
            return delegate().loadUsersData();
        }
        return super.loadUsersData();
    }

    @Override
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        }
        return super.toString();
    }
}
