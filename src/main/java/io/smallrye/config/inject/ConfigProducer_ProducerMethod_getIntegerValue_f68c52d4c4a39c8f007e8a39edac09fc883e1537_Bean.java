/*
 * Describes the dependent-scoped Integer produced by ConfigProducer.getIntegerValue. create
 * resolves the declaring producer and passes it the injection point now being served, so the value
 * can differ between injection points. get records each result in the caller's creational context.
 * The qualifier set limits which injection points this bean can satisfy.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InjectionPointProvider;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

import static io.quarkus.arc.setup.LibraryBean.ref;

public class ConfigProducer_ProducerMethod_getIntegerValue_f68c52d4c4a39c8f007e8a39edac09fc883e1537_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(Integer.class, Object.class);
    private static final Set QUALIFIERS = Set.of(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""), Any.Literal.INSTANCE);
    private final Supplier declaringProvider;

    public ConfigProducer_ProducerMethod_getIntegerValue_f68c52d4c4a39c8f007e8a39edac09fc883e1537_Bean(Supplier declaringProvider) {
        this.declaringProvider = declaringProvider;
    }

    public String getIdentifier() {
        return "1f2dde59f40e5ec4b7726896ee0ed378deaef33d";
    }

    public Object get() {
        return this;
    }

    public Integer create(CreationalContext ctx) {
        // The producer is resolved with the same ctx that will own the produced value, then called
        // with the current injection point.
        return ((ConfigProducer) ref(declaringProvider, ctx)).getIntegerValue(InjectionPointProvider.get());
    }

    public Integer get(CreationalContext ctx) {
        Integer instance = create(ctx);
        // Each get yields a new value from the producer; nothing is cached between injections.
        CreationalContextImpl.addDependencyToParent(this, instance, ctx);
        return instance;
    }

    public Set getTypes() {
        return TYPES;
    }

    public Set getQualifiers() {
        return QUALIFIERS;
    }

    public Class getScope() {
        return Dependent.class;
    }

    public Class getBeanClass() {
        // Bean class is the declaring ConfigProducer, not Integer, matching the other producer
        // descriptors of ConfigProducer.
        return ConfigProducer.class;
    }

    public InjectableBean getDeclaringBean() {
        // Casts what the supplier yields to a descriptor; ref in create resolves the same supplier
        // to the producer instance instead.
        return (InjectableBean) declaringProvider.get();
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }
}
