package io.quarkus.jackson.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.jackson.ObjectMapperCustomizer;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import com.fasterxml.jackson.databind.ObjectMapper;

public class ObjectMapperProducer_ProducerMethod_objectMapper_bf4e045a291d3da0b05afd1b4ee984c254b512fc_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(ObjectMapper.class, Object.class);
    private final Supplier jacksonConfigSupport;

    public ObjectMapperProducer_ProducerMethod_objectMapper_bf4e045a291d3da0b05afd1b4ee984c254b512fc_Bean(Supplier jacksonConfigSupport) {
        this.jacksonConfigSupport = jacksonConfigSupport;
    }

    public String getIdentifier() {
        return "bf4e045a291d3da0b05afd1b4ee984c254b512fc";
    }

    public Object get() {
        return this;
    }

    public ObjectMapper create(CreationalContext ctx) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) jacksonConfigSupport.get();
        return new ObjectMapperProducer().objectMapper(Arc.container().select(ObjectMapperCustomizer.class),
                (JacksonConfigSupport) provider.get(CreationalContextImpl.child(provider, ctx)));
    }

    public ObjectMapper get(CreationalContext ctx) {
        return (ObjectMapper) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return TYPES;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return ObjectMapperProducer.class;
    }

    public boolean isDefaultBean() {
        return true;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }
}
