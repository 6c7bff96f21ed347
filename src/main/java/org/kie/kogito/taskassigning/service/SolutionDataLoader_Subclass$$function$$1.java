package org.kie.kogito.taskassigning.service;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

/**
 * The end of the interceptor chain for loadSolutionData: calls the superclass body with the
 * context's parameters.
 */
public final class SolutionDataLoader_Subclass$$function$$1 implements Function<InvocationContext, Object> {

    private final SolutionDataLoader_Subclass delegate;

    public SolutionDataLoader_Subclass$$function$$1(SolutionDataLoader_Subclass delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object apply(InvocationContext context) {
        Object[] params = context.getParameters();
        return delegate.loadSolutionData$$superforward1((Boolean) params[0], (Boolean) params[1], (Integer) params[2]);
    }
}
