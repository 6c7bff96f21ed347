/*
 * Registers FaultToleranceInterceptor as an interceptor bound by FaultToleranceBinding, for
 * around-invoke calls only, at priority 4010. Each create builds a new interceptor from the
 * intercepted bean's metadata and the resolved strategy cache, executor holder and request context
 * integration. Fresh fallback handler and metrics providers are made for each interceptor. The
 * operation provider and circuit breaker maintenance object are held in fields and shared by every
 * interceptor this descriptor makes. intercept casts the interceptor instance and hands the
 * invocation to interceptCommand.
 */
package io.smallrye.faulttolerance;

import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedBeanMetadataProvider;
import io.quarkus.smallrye.faulttolerance.runtime.QuarkusExistingCircuitBreakerNames;
import io.quarkus.smallrye.faulttolerance.runtime.QuarkusFallbackHandlerProvider;
import io.quarkus.smallrye.faulttolerance.runtime.QuarkusFaultToleranceOperationProvider;
import io.smallrye.faulttolerance.internal.StrategyCache;
import io.smallrye.faulttolerance.metrics.MetricsProvider;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.Bean;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.InvocationContext;

import static io.quarkus.arc.setup.LibraryBean.ref;

public class FaultToleranceInterceptor_Bean implements InjectableInterceptor, Supplier {
    private static final Set TYPES = Set.of(FaultToleranceInterceptor.class, Object.class);
    private static final Set BINDINGS = Set.of(FaultToleranceBinding.Literal.INSTANCE);
    private final Supplier strategyCache;
    private final Supplier executorHolder;
    private final Supplier requestContextIntegration;
    /**
     * Created once with the descriptor; every interceptor from create receives this same object.
     */
    private final QuarkusFaultToleranceOperationProvider operationProvider = new QuarkusFaultToleranceOperationProvider();
    /**
     * Shared in the same way, so all interceptors work against one maintenance object.
     */
    private final CircuitBreakerMaintenanceImpl circuitBreakerMaintenance =
            new CircuitBreakerMaintenanceImpl(new QuarkusExistingCircuitBreakerNames());

    public FaultToleranceInterceptor_Bean(Supplier strategyCache, Supplier executorHolder, Supplier requestContextIntegration) {
        this.strategyCache = strategyCache;
        this.executorHolder = executorHolder;
        this.requestContextIntegration = requestContextIntegration;
    }

    public String getIdentifier() {
        return "d5abf570e899d12aa965c690281fbd9d569418ba";
    }

    public Object get() {
        return this;
    }

    public FaultToleranceInterceptor create(CreationalContext ctx) {
        // The intercepted bean's metadata is read from a child of ctx, so each interceptor is
        // built knowing which bean it wraps.
        return new FaultToleranceInterceptor((Bean) new InterceptedBeanMetadataProvider().get(CreationalContextImpl.child(ctx)),
                operationProvider, (StrategyCache) ref(strategyCache, ctx), new QuarkusFallbackHandlerProvider(), new MetricsProvider(),
                (ExecutorHolder) ref(executorHolder, ctx), (RequestContextIntegration) ref(requestContextIntegration, ctx),
                circuitBreakerMaintenance);
    }

    public FaultToleranceInterceptor get(CreationalContext ctx) {
        // No scope lookup: each get returns a new interceptor built by create.
        return create(ctx);
    }

    public Set getTypes() {
        return TYPES;
    }

    public Class getBeanClass() {
        return FaultToleranceInterceptor.class;
    }

    public Set getInterceptorBindings() {
        return BINDINGS;
    }

    public boolean intercepts(InterceptionType type) {
        // For every other interception type this returns false, so intercept serves around-invoke
        // only.
        return type == InterceptionType.AROUND_INVOKE;
    }

    public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) throws Exception {
        // The instance must be one made by create; exceptions thrown by interceptCommand propagate
        // to the caller.
        return ((FaultToleranceInterceptor) instance).interceptCommand(ctx);
    }

    public int getPriority() {
        // Orders this interceptor against others in the chain; under CDI, interceptors with lower
        // values are called first.
        return 4010;
    }
}
