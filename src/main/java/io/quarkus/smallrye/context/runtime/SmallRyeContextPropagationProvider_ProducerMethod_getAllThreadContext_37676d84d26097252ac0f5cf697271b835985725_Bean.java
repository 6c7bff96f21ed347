/*
 * Describes the singleton SmallRyeThreadContext produced by getAllThreadContext, also typed as
 * ThreadContext. create calls the producer on a new SmallRyeContextPropagationProvider made for
 * that call. get obtains the single instance from the Singleton context, which calls create when
 * none exists yet. No proxy is used.
 */
package io.quarkus.smallrye.context.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.smallrye.context.SmallRyeThreadContext;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import org.eclipse.microprofile.context.ThreadContext;

public class SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_37676d84d26097252ac0f5cf697271b835985725_Bean
        implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(SmallRyeThreadContext.class, ThreadContext.class, Object.class);

    public String getIdentifier() {
        return "37676d84d26097252ac0f5cf697271b835985725";
    }

    public Object get() {
        return this;
    }

    public SmallRyeThreadContext create(CreationalContext ctx) {
        // The provider object is built only to call the producer and is not kept afterwards.
        return new SmallRyeContextPropagationProvider().getAllThreadContext();
    }

    public SmallRyeThreadContext get(CreationalContext ctx) {
        return (SmallRyeThreadContext) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return TYPES;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return SmallRyeContextPropagationProvider.class;
    }

    /**
     * Marks this as a default bean, which the container uses only when no other bean provides the
     * same type.
     */
    public boolean isDefaultBean() {
        return true;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }
}
