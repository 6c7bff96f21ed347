/*
 * Declares SmallRyeReactiveMessagingContext as a dependent bean whose instances come from the
 * supplier registered for it in ArcRecorder.supplierMap. No scope context caches the result: each
 * get call runs create again and attaches what it returns to the caller's creational context.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder.SmallRyeReactiveMessagingContext;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

public class SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(SmallRyeReactiveMessagingContext.class, Object.class);

    public String getIdentifier() {
        return "4024700fd9f055274c529971e23ba54c20b0907c";
    }

    public Object get() {
        return this;
    }

    public SmallRyeReactiveMessagingContext create(CreationalContext ctx) {
        return (SmallRyeReactiveMessagingContext) ArcRecorder.supplierMap.get(
                "io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c").get();
    }

    public SmallRyeReactiveMessagingContext get(CreationalContext ctx) {
        SmallRyeReactiveMessagingContext instance = create(ctx);
        // Records the new instance as a dependent of the parent context passed in, so it is
        // released together with the object that asked for it.
        CreationalContextImpl.addDependencyToParent(this, instance, ctx);
        return instance;
    }

    public Set getTypes() {
        return TYPES;
    }

    public Class getScope() {
        return Dependent.class;
    }

    public Class getBeanClass() {
        return SmallRyeReactiveMessagingContext.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }
}
