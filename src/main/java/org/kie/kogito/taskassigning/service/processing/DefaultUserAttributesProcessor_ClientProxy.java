/*
 * Works as a client proxy for DefaultUserAttributesProcessor. Each overridden method resolves the
 * application-scoped instance through ClientProxies and calls it, so the priority, the enabled
 * state and the processing all come from that one instance.
 */
package org.kie.kogito.taskassigning.service.processing;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Map;

import org.kie.kogito.taskassigning.user.service.User;

public class DefaultUserAttributesProcessor_ClientProxy extends DefaultUserAttributesProcessor implements ClientProxy {

    private final DefaultUserAttributesProcessor_Bean bean;
    private final InjectableContext context;

    /**
     * There is no explicit super call: DefaultUserAttributesProcessor's default constructor runs
     * first, while bean is still null.
     */
    public DefaultUserAttributesProcessor_ClientProxy(DefaultUserAttributesProcessor_Bean bean) {
        this.bean = bean;
        // Resolving the context here fixes which context every later delegate() call asks.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private DefaultUserAttributesProcessor delegate() {
        return (DefaultUserAttributesProcessor) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * AttributesProcessorRegistry sorts and filters on these forwarded getters whenever this proxy
     * is among its processors.
     */
    @Override
    public int getPriority() {
        if (bean != null) {
            return delegate().getPriority();
        }
        return super.getPriority();
    }

    @Override
    public boolean isEnabled() {
        if (bean != null) {
            return delegate().isEnabled();
        }
        return super.isEnabled();
    }

    @Override
    public void process(User source, Map<String, Object> targetAttributes) {
        // The target map is passed through as given, so the delegate's writes land in the caller's
        // map.
        if (bean != null) {
            delegate().process(source, targetAttributes);
            return;
        }
        super.process(source, targetAttributes);
    }

    @Override
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        }
        return super.toString();
    }
}
