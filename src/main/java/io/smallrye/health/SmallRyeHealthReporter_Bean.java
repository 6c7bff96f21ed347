/*
 * Describes SmallRyeHealthReporter to the container: its bean types, its application scope, and
 * how to build and wire one instance. The constructor turns the injected suppliers into per-field
 * suppliers: ten for the Instance-typed check fields and three for configuration values. create()
 * resolves each supplier with the creational context, assigns the result to a new reporter's
 * field, and calls initChecks() last. get(ctx) hands out one lazily built client proxy instead of
 * the instance, and that proxy reads getScope() to find the context holding the real reporter.
 */
package io.smallrye.health;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.health.api.Startness;
import io.smallrye.health.api.Wellness;
import io.smallrye.health.registry.LivenessHealthRegistry;
import io.smallrye.health.registry.ReadinessHealthRegistry;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.spi.BeanManager;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;

import static io.quarkus.arc.setup.LibraryBean.ref;
import static io.quarkus.arc.setup.LibraryBean.config;

public class SmallRyeHealthReporter_Bean implements InjectableBean, Supplier {
    /**
     * Injection points can match this bean only by SmallRyeHealthReporter or Object, since these
     * are the only listed types.
     */
    private static final Set TYPES = Set.of(SmallRyeHealthReporter.class, Object.class);
    private final Supplier beanManager;
    private final Supplier livenessHealthRegistry;
    private final Supplier readinessHealthRegistry;
    private final Supplier asyncHealthCheckFactory;
    /**
     * Each of the ten wraps one InstanceProvider built in the constructor, and every create() call
     * resolves the same supplier.
     */
    private final Supplier instance0;
    private final Supplier instance1;
    private final Supplier instance2;
    private final Supplier instance3;
    private final Supplier instance4;
    private final Supplier instance5;
    private final Supplier instance6;
    private final Supplier instance7;
    private final Supplier instance8;
    private final Supplier instance9;
    private final Supplier contextPropagatedProvider;
    private final Supplier emptyChecksOutcomeProvider;
    private final Supplier timeoutSecondsProvider;
    /**
     * Set lazily by get(ctx); volatile, so a proxy written by one thread is visible to others.
     */
    private volatile SmallRyeHealthReporter_ClientProxy proxy;

    public SmallRyeHealthReporter_Bean(Supplier booleanConfig, Supplier stringConfig, Supplier intConfig, Supplier beanManager, Supplier livenessHealthRegistry, Supplier readinessHealthRegistry, Supplier asyncHealthCheckFactory) {
        this.beanManager = beanManager;
        this.livenessHealthRegistry = livenessHealthRegistry;
        this.readinessHealthRegistry = readinessHealthRegistry;
        this.asyncHealthCheckFactory = asyncHealthCheckFactory;
        // instance0 to instance4 look up HealthCheck beans and instance5 to instance9 look up
        // AsyncHealthCheck beans. Each uses one qualifier, in the order Liveness, Readiness,
        // Wellness, Startness, Any, and the Any pair matches every check regardless of kind. Each
        // provider also names, as a string found by reflection, the reporter field it fills, so
        // renaming a field in SmallRyeHealthReporter means changing the matching string here.
        this.instance0 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, HealthCheck.class),
                Set.of(Liveness.Literal.INSTANCE), this, Set.of(), Reflections.findField(SmallRyeHealthReporter.class, "livenessChecks"), -1));
        this.instance1 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, HealthCheck.class),
                Set.of(Readiness.Literal.INSTANCE), this, Set.of(), Reflections.findField(SmallRyeHealthReporter.class, "readinessChecks"), -1));
        this.instance2 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, HealthCheck.class),
                Set.of(Wellness.Literal.INSTANCE), this, Set.of(), Reflections.findField(SmallRyeHealthReporter.class, "wellnessChecks"), -1));
        this.instance3 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, HealthCheck.class),
                Set.of(Startness.Literal.INSTANCE), this, Set.of(), Reflections.findField(SmallRyeHealthReporter.class, "startnessChecks"), -1));
        this.instance4 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, HealthCheck.class),
                Set.of(Any.Literal.INSTANCE), this, Set.of(), Reflections.findField(SmallRyeHealthReporter.class, "allHealthChecks"), -1));
        this.instance5 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, AsyncHealthCheck.class),
                Set.of(Liveness.Literal.INSTANCE), this, Set.of(), Reflections.findField(SmallRyeHealthReporter.class, "asyncLivenessChecks"), -1));
        this.instance6 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, AsyncHealthCheck.class),
                Set.of(Readiness.Literal.INSTANCE), this, Set.of(), Reflections.findField(SmallRyeHealthReporter.class, "asyncReadinessChecks"), -1));
        this.instance7 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, AsyncHealthCheck.class),
                Set.of(Wellness.Literal.INSTANCE), this, Set.of(), Reflections.findField(SmallRyeHealthReporter.class, "asyncWellnessChecks"), -1));
        this.instance8 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, AsyncHealthCheck.class),
                Set.of(Startness.Literal.INSTANCE), this, Set.of(), Reflections.findField(SmallRyeHealthReporter.class, "asyncStartnessChecks"), -1));
        this.instance9 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, AsyncHealthCheck.class),
                Set.of(Any.Literal.INSTANCE), this, Set.of(), Reflections.findField(SmallRyeHealthReporter.class, "allAsyncHealthChecks"), -1));
        // Each config supplier ties a key to a default string and to the target field; the
        // defaults are false, UP and 60. create() casts the results to Boolean, String and
        // Integer, matching the boolean.class, String.class and int.class given here.
        this.contextPropagatedProvider = config(this, booleanConfig, boolean.class, "io.smallrye.health.context.propagation",
                "false", "contextPropagated");
        this.emptyChecksOutcomeProvider = config(this, stringConfig, String.class, "io.smallrye.health.emptyChecksOutcome",
                "UP", "emptyChecksOutcome");
        this.timeoutSecondsProvider = config(this, intConfig, int.class, "io.smallrye.health.timeout.seconds",
                "60", "timeoutSeconds");
    }

    public String getIdentifier() {
        return "e31181698abe770ddba227b09b504fe66f1dcdfa";
    }

    /**
     * Returns the bean descriptor itself, so anything holding this object as a Supplier gets the
     * bean rather than a reporter.
     */
    public Object get() {
        return this;
    }

    /**
     * Builds a real reporter, never a proxy; ref resolves each stored supplier with ctx before the
     * cast to the field's type.
     */
    public SmallRyeHealthReporter create(CreationalContext ctx) {
        SmallRyeHealthReporter instance = new SmallRyeHealthReporter();
        instance.beanManager = (BeanManager) ref(beanManager, ctx);
        instance.livenessHealthRegistry = (LivenessHealthRegistry) ref(livenessHealthRegistry, ctx);
        instance.readinessHealthRegistry = (ReadinessHealthRegistry) ref(readinessHealthRegistry, ctx);
        instance.asyncHealthCheckFactory = (AsyncHealthCheckFactory) ref(asyncHealthCheckFactory, ctx);
        instance.livenessChecks = (Instance) ref(instance0, ctx);
        instance.readinessChecks = (Instance) ref(instance1, ctx);
        instance.wellnessChecks = (Instance) ref(instance2, ctx);
        instance.startnessChecks = (Instance) ref(instance3, ctx);
        instance.allHealthChecks = (Instance) ref(instance4, ctx);
        instance.asyncLivenessChecks = (Instance) ref(instance5, ctx);
        instance.asyncReadinessChecks = (Instance) ref(instance6, ctx);
        instance.asyncWellnessChecks = (Instance) ref(instance7, ctx);
        instance.asyncStartnessChecks = (Instance) ref(instance8, ctx);
        instance.allAsyncHealthChecks = (Instance) ref(instance9, ctx);
        instance.contextPropagated = (Boolean) ref(contextPropagatedProvider, ctx);
        instance.emptyChecksOutcome = (String) ref(emptyChecksOutcomeProvider, ctx);
        instance.timeoutSeconds = (Integer) ref(timeoutSecondsProvider, ctx);
        // Must stay after every assignment above; called earlier, initChecks would still find
        // null, false or 0 in the fields not yet set.
        instance.initChecks();
        return instance;
    }

    /**
     * Returns the shared proxy, not a new reporter. The check-then-set has no lock, so two first
     * callers may each build a proxy and the last write stays; both forward through this same
     * bean.
     */
    public SmallRyeHealthReporter get(CreationalContext ctx) {
        if (proxy == null) {
            proxy = new SmallRyeHealthReporter_ClientProxy(this);
        }
        return proxy;
    }

    public Set getTypes() {
        return TYPES;
    }

    /**
     * The client proxy passes this class to the container to pick the context that holds the
     * single reporter.
     */
    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return SmallRyeHealthReporter.class;
    }
}
