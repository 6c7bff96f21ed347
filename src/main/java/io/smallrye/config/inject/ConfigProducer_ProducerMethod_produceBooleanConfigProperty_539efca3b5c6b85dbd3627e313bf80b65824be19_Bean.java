/*
 * Describes the dependent-scoped Boolean produced by ConfigProducer.produceBooleanConfigProperty.
 * create looks up the declaring producer with the caller's context and calls the producer method
 * with the injection point now being served. get then attaches the result to the parent creational
 * context. The bean carries a ConfigProperty qualifier and @Any but not @Default.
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

public class ConfigProducer_ProducerMethod_produceBooleanConfigProperty_539efca3b5c6b85dbd3627e313bf80b65824be19_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(Boolean.class, Object.class);
    /**
     * Same qualifier pair as the other ConfigProducer producers; only the bean type Boolean tells
     * this bean apart from them during resolution.
     */
    private static final Set QUALIFIERS = Set.of(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""), Any.Literal.INSTANCE);
    private final Supplier declaringProvider;

    public ConfigProducer_ProducerMethod_produceBooleanConfigProperty_539efca3b5c6b85dbd3627e313bf80b65824be19_Bean(Supplier declaringProvider) {
        this.declaringProvider = declaringProvider;
    }

    public String getIdentifier() {
        return "5cf1248b76faf6a85b88f1b1b6fd1d907014ab73";
    }

    public Object get() {
        return this;
    }

    public Boolean create(CreationalContext ctx) {
        // The injection point is not a parameter of create; it is read from InjectionPointProvider
        // while the injection is under way.
        return ((ConfigProducer) ref(declaringProvider, ctx)).produceBooleanConfigProperty(InjectionPointProvider.get());
    }

    public Boolean get(CreationalContext ctx) {
        Boolean instance = create(ctx);
        // Attaching the value to the caller's context puts it under the same release as other
        // dependents of that injection.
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
        // Reports the declaring class; Boolean appears only among the bean types.
        return ConfigProducer.class;
    }

    public InjectableBean getDeclaringBean() {
        // The same supplier feeds ref in create with the producer instance and feeds this method
        // with its descriptor.
        return (InjectableBean) declaringProvider.get();
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }
}
