/*
 * Wraps UserServiceAdapter so that calls to loadUsersData pass through a single around-invoke
 * interceptor with timeout, asynchronous and retry bindings. Only loadUsersData is overridden
 * here; other methods keep their superclass behaviour. The constructor builds the interceptor
 * chain, finds the reflected loadUsersData method and gathers the binding literals into
 * InterceptedMethodMetadata, then sets constructed. The override hands that metadata to
 * InvocationContexts.performAroundInvoke, with a lambda that reaches the superclass body.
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

import java.lang.reflect.Method;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletionStage;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.eclipse.microprofile.faulttolerance.Asynchronous_Shared_AnnotationLiteral;
import org.eclipse.microprofile.faulttolerance.Retry_Shared_AnnotationLiteral;
import org.eclipse.microprofile.faulttolerance.Timeout_Shared_AnnotationLiteral;
import org.kie.kogito.taskassigning.service.config.TaskAssigningConfig;
import org.kie.kogito.taskassigning.service.event.TaskAssigningServiceEventConsumer;
import org.kie.kogito.taskassigning.user.service.UserServiceConnector;

public class UserServiceAdapter_Subclass extends UserServiceAdapter implements Subclass {
    /**
     * constructed is false while the superclass constructor runs. A loadUsersData call made during
     * that time goes straight to the superclass body, because the interceptor metadata does not
     * exist yet.
     */
    private final boolean constructed;
    private final InterceptedMethodMetadata interceptedMethodMetadata;

    public UserServiceAdapter_Subclass(TaskAssigningService service, TaskAssigningConfig config,
            TaskAssigningServiceEventConsumer consumer, ManagedExecutor executor, UserServiceConnector connector,
            Event event, CreationalContext creationalContext, InjectableInterceptor interceptor) {
        super(service, config, consumer, executor, connector, event);
        // The interceptor instance is obtained in a child of this bean's creational context, so it
        // is tied to this adapter instance.
        CreationalContextImpl childContext = CreationalContextImpl.child(creationalContext);
        List interceptorChain = Collections
                .singletonList(InterceptorInvocation.aroundInvoke(interceptor, interceptor.get(childContext)));
        // The empty parameter-type array selects the no-argument loadUsersData.
        Method method = Reflections.findMethod(UserServiceAdapter.class, "loadUsersData", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        Set bindings = new HashSet();
        // Timeout literal built from ChronoUnit.MINUTES and 10.
        bindings.add(new Timeout_Shared_AnnotationLiteral(ChronoUnit.MINUTES, 10L));
        bindings.add(new Asynchronous_Shared_AnnotationLiteral());
        // Retry literal built from fixed argument values, with the retryOn default; together with
        // the two literals above, it forms the bindings the interceptor receives.
        bindings.add(new Retry_Shared_AnnotationLiteral(AnnotationLiterals.EMPTY_CLASS_ARRAY, 2000L, ChronoUnit.MILLIS, ChronoUnit.MINUTES, 200L, ChronoUnit.MILLIS, 5L, -1, Retry_Shared_AnnotationLiteral.retryOn_default_value));
        this.interceptedMethodMetadata = new InterceptedMethodMetadata(interceptorChain, method, bindings);
        this.constructed = true;
    }

    /**
     * The lambda calls this method so it reaches the superclass body; calling loadUsersData itself
     * would re-enter the interceptor.
     */
    public CompletionStage loadUsersData$$superforward1() {
        return super.loadUsersData();
    }

    public CompletionStage loadUsersData() {
        try {
            if (constructed) {
                try {
                    // The lambda ignores its argument, and the parameters are null because
                    // loadUsersData takes none.
                    return (CompletionStage) InvocationContexts.performAroundInvoke(this, interceptedMethodMetadata.method,
                            o -> UserServiceAdapter_Subclass.this.loadUsersData$$superforward1(), null, interceptedMethodMetadata.chain,
                            interceptedMethodMetadata.bindings);
                } catch (RuntimeException e) {
                    // Runtime exceptions leave unchanged; other checked exceptions are wrapped
                    // below, since loadUsersData declares none.
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            }
            // Reached only before construction has finished, bypassing the interceptor.
            return loadUsersData$$superforward1();
        } catch (Throwable t) {
            // Errors and any other throwable propagate unchanged through the generic rethrow.
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
