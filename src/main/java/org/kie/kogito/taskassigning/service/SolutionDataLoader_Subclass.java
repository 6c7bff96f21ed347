/*
 * Subclass of SolutionDataLoader that routes loadSolutionData through an interceptor chain
 * carrying timeout, asynchronous and retry bindings. The constructor builds the chain, looks up
 * the intercepted method, records both with the bindings in InterceptedMethodMetadata, and then
 * sets constructed. The overridden method packs its arguments and hands them to
 * InvocationContexts.performAroundInvoke. Until constructed is set, calls go straight to the
 * superclass method.
 */
package org.kie.kogito.taskassigning.service;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletionStage;

import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.faulttolerance.Asynchronous_Shared_AnnotationLiteral;
import org.eclipse.microprofile.faulttolerance.Retry_Shared_AnnotationLiteral;
import org.eclipse.microprofile.faulttolerance.Timeout_Shared_AnnotationLiteral;
import org.kie.kogito.taskassigning.user.service.UserServiceConnector;

public class SolutionDataLoader_Subclass extends org.kie.kogito.taskassigning.service.SolutionDataLoader implements Subclass {

    private final InterceptedMethodMetadata interceptedMethodMetadata;
    /**
     * Stays false while the superclass constructor runs, because it is assigned last in this
     * constructor. This keeps interception off until the metadata exists.
     */
    final private boolean constructed;

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public SolutionDataLoader_Subclass(TaskServiceConnector taskServiceConnector, UserServiceConnector userServiceConnector, CreationalContext ctx, InjectableInterceptor interceptorInvoker) {
        super(taskServiceConnector, userServiceConnector);
        CreationalContextImpl childContext = CreationalContextImpl.child(ctx);
        // The chain holds exactly one interceptor, whose instance is created in a child of the
        // passed creational context.
        List chain = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptorInvoker, interceptorInvoker.get(childContext)));
        // The parameter types must match loadSolutionData(boolean, boolean, int) exactly for the
        // lookup to find the method.
        Method method = Reflections.findMethod(SolutionDataLoader.class, "loadSolutionData", boolean.class, boolean.class, int.class);
        Set<Annotation> bindings = new HashSet<>();
        // Sets a timeout of 10 minutes. The retry literal below carries its settings as fixed
        // values in millisecond and minute units.
        bindings.add(new Timeout_Shared_AnnotationLiteral(ChronoUnit.MINUTES, 10L));
        bindings.add(new Asynchronous_Shared_AnnotationLiteral());
        bindings.add(new Retry_Shared_AnnotationLiteral(AnnotationLiterals.EMPTY_CLASS_ARRAY, 2000L, ChronoUnit.MILLIS, ChronoUnit.MINUTES, 200L, ChronoUnit.MILLIS, 15L, -1, Retry_Shared_AnnotationLiteral.retryOn_default_value));
        interceptedMethodMetadata = new InterceptedMethodMetadata(chain, method, bindings);
        constructed = true;
    }

    /**
     * Calls SolutionDataLoader's own method, skipping this class's override and therefore the
     * interceptor chain.
     */
    public CompletionStage loadSolutionData$$superforward1(boolean includeTasks, boolean includeUsers, int pageSize) {
        return super.loadSolutionData(includeTasks, includeUsers, pageSize);
    }

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public CompletionStage loadSolutionData(boolean includeTasks, boolean includeUsers, int pageSize) {
        // The primitive arguments are boxed into the array that the interceptors see.
        Object[] args = new Object[] { includeTasks, includeUsers, pageSize };
        if (constructed) {
            SolutionDataLoader_Subclass$$function$$1 forward = new SolutionDataLoader_Subclass$$function$$1(this);
            try {
                return (CompletionStage) InvocationContexts.performAroundInvoke(this, interceptedMethodMetadata.method, forward, args,
                        interceptedMethodMetadata.chain, interceptedMethodMetadata.bindings);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        } else {
            return loadSolutionData$$superforward1(includeTasks, includeUsers, pageSize);
        }
    }
}
