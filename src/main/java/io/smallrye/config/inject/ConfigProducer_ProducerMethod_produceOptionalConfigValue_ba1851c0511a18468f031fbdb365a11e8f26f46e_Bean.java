/*
 * Describes the dependent-scoped Optional produced by ConfigProducer.produceOptionalConfigValue.
 * create resolves the declaring ConfigProducer with the caller's context and calls the producer
 * method with the injection point in progress. get wraps create and registers the Optional as a
 * dependent of the parent creational context. The bean type is raw Optional, and the qualifiers
 * exclude @Default.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InjectionPointProvider;

import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

import static io.quarkus.arc.setup.LibraryBean.ref;

public class ConfigProducer_ProducerMethod_produceOptionalConfigValue_ba1851c0511a18468f031fbdb365a11e8f26f46e_Bean implements InjectableBean, Supplier {
    /**
     * Raw Optional is listed with no type argument, alongside Object.
     */
    private static final Set TYPES = Set.of(Optional.class, Object.class);
    private static final Set QUALIFIERS = Set.of(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""), Any.Literal.INSTANCE);
    private final Supplier declaringProvider;

    public ConfigProducer_ProducerMethod_produceOptionalConfigValue_ba1851c0511a18468f031fbdb365a11e8f26f46e_Bean(Supplier declaringProvider) {
        this.declaringProvider = declaringProvider;
    }

    public String getIdentifier() {
        return "7b589f151c54742a954cabf7f9ef6a19cb7a21a3";
    }

    public Object get() {
        return this;
    }

    public Optional create(CreationalContext ctx) {
        // The producer receives the injection point currently being served, so different injection
        // points can yield different values.
        return ((ConfigProducer) ref(declaringProvider, ctx)).produceOptionalConfigValue(InjectionPointProvider.get());
    }

    public Optional get(CreationalContext ctx) {
        Optional instance = create(ctx);
        // Registration happens for every call, since dependent values are never shared between
        // injections.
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
        // ConfigProducer rather than Optional, because the bean class is the class that declares
        // the producer method.
        return ConfigProducer.class;
    }

    public InjectableBean getDeclaringBean() {
        // Cast of the supplier's result, which here is the ConfigProducer descriptor itself.
        return (InjectableBean) declaringProvider.get();
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }
}
