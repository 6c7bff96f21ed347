package org.kie.kogito.taskassigning.service;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.concurrent.CompletionStage;

/**
 * Stands in for the solution data loader and forwards each call to the single instance held by the
 * application context; calls made while the superclass constructor runs go to this object itself.
 */
public class SolutionDataLoader_ClientProxy extends SolutionDataLoader implements ClientProxy {

    private final SolutionDataLoader_Bean bean;
    private final InjectableContext context;

    public SolutionDataLoader_ClientProxy(SolutionDataLoader_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private SolutionDataLoader delegate() {
        return (SolutionDataLoader) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public CompletionStage<Result> loadSolutionData(boolean includeTasks, boolean includeUsers, int pageSize) {
        if (bean != null) {
            return delegate().loadSolutionData(includeTasks, includeUsers, pageSize);
        }
        return super.loadSolutionData(includeTasks, includeUsers, pageSize);
    }

    @Override
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        }
        return super.toString();
    }
}
