/*
 * Describes the dependent-scoped Config produced by ConfigProducer.getConfig. create resolves the
 * declaring ConfigProducer through the supplier and calls the producer method with the injection
 * point now being served. get records each produced Config in the caller's creational context.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InjectionPointProvider;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.Config;

import static io.quarkus.arc.setup.LibraryBean.ref;

public class ConfigProducer_ProducerMethod_getConfig_4190cdc560018d0863933331dc22bd695e1f28ff_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(Config.class, Object.class);
    /**
     * Supplies the ConfigProducer descriptor; ref resolves it to a producer instance, and
     * getDeclaringBean casts it back to a descriptor.
     */
    private final Supplier declaringProvider;

    public ConfigProducer_ProducerMethod_getConfig_4190cdc560018d0863933331dc22bd695e1f28ff_Bean(Supplier declaringProvider) {
        this.declaringProvider = declaringProvider;
    }

    public String getIdentifier() {
        return "166300131d4edbb9e1b28238a81ac000044f5577";
    }

    public Object get() {
        return this;
    }

    public Config create(CreationalContext ctx) {
        // InjectionPointProvider.get reads the injection point of the injection in progress, so
        // one producer can serve different injection points with different results.
        return ((ConfigProducer) ref(declaringProvider, ctx)).getConfig(InjectionPointProvider.get());
    }

    public Config get(CreationalContext ctx) {
        Config instance = create(ctx);
        // The Config is recorded as a dependent of the caller's context, so it is released along
        // with it.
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
        // Reports the declaring ConfigProducer class rather than Config, which appears only in the
        // bean types.
        return ConfigProducer.class;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProvider.get();
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }
}
