package io.smallrye.config.inject;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InjectionPointProvider;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.Config;

public class ConfigProducer_ProducerMethod_getConfig_4190cdc560018d0863933331dc22bd695e1f28ff_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier declaringProvider;

    public ConfigProducer_ProducerMethod_getConfig_4190cdc560018d0863933331dc22bd695e1f28ff_Bean(Supplier declaringProvider) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProvider = declaringProvider;
            Set types = new HashSet();
            types.add(Class.forName("org.eclipse.microprofile.config.Config", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "166300131d4edbb9e1b28238a81ac000044f5577";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public Config create(CreationalContext ctx) {
        return ((ConfigProducer) ref(declaringProvider, ctx)).getConfig(InjectionPointProvider.get());
    }

    @Override
    public Config get(CreationalContext ctx) {
        Config instance = create(ctx);
        CreationalContextImpl.addDependencyToParent(this, instance, ctx);
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Dependent.class;
    }

    @Override
    public Class getBeanClass() {
        return ConfigProducer.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProvider.get();
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean
                && "166300131d4edbb9e1b28238a81ac000044f5577".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1019997602;
    }

    private static Object ref(Supplier supplier, CreationalContext ctx) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
        return provider.get(CreationalContextImpl.child(provider, ctx));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
