/*
 * Stands at injection points in place of AttributesProcessorRegistry and forwards each call to the
 * application-scoped instance looked up from the container's active context, returning that
 * instance's result. Once construction is done, the proxy's own inherited state does no work.
 */
package org.kie.kogito.taskassigning.service.processing;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Map;

import org.kie.kogito.taskassigning.model.processing.TaskInfo;
import org.kie.kogito.taskassigning.user.service.User;

public class AttributesProcessorRegistry_ClientProxy extends AttributesProcessorRegistry implements ClientProxy {

    private final AttributesProcessorRegistry_Bean bean;
    private final InjectableContext context;

    public AttributesProcessorRegistry_ClientProxy(AttributesProcessorRegistry_Bean bean) {
        // The proxy's inherited processors field stays null; the delegate's own field is the one
        // that gets used.
        super(null);
        this.bean = bean;
        // The context is captured once, so each later delegate lookup goes through this same
        // context object.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private AttributesProcessorRegistry delegate() {
        return (AttributesProcessorRegistry) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public void applyAttributesProcessor(TaskInfo source, Map<String, Object> targetAttributes) {
        // bean is null only while the superclass constructor is still running, before this
        // constructor assigns it; a call made then runs the plain inherited code.
        if (bean != null) {
            delegate().applyAttributesProcessor(source, targetAttributes);
            return;
        }
        super.applyAttributesProcessor(source, targetAttributes);
    }

    @Override
    public void applyAttributesProcessor(User source, Map<String, Object> targetAttributes) {
        if (bean != null) {
            delegate().applyAttributesProcessor(source, targetAttributes);
            return;
        }
        super.applyAttributesProcessor(source, targetAttributes);
    }

    @Override
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        }
        return super.toString();
    }
}
