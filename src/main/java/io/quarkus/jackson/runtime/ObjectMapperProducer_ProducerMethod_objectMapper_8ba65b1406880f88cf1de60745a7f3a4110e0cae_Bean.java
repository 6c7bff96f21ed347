/*
 * Describes the objectMapper producer method as a singleton bean of type ObjectMapper. create
 * resolves the declaring ObjectMapperProducer and the JacksonConfigSupport bean from their
 * suppliers, builds an Instance of ObjectMapperCustomizer for the first method parameter, and
 * calls objectMapper with both. get(ctx) goes through the active Singleton context, so all lookups
 * share one stored mapper.
 */
package io.quarkus.jackson.runtime;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.jackson.ObjectMapperCustomizer;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.inject.Singleton;

import static io.quarkus.arc.setup.LibraryBean.ref;

public class ObjectMapperProducer_ProducerMethod_objectMapper_8ba65b1406880f88cf1de60745a7f3a4110e0cae_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(ObjectMapper.class, Object.class);
    private final Supplier declaringProvider;
    private final Supplier jacksonConfigSupport;
    /**
     * Instance of default-qualified ObjectMapperCustomizer beans, made once per bean descriptor
     * and reused by every create call.
     */
    private final InstanceProvider customizers;

    public ObjectMapperProducer_ProducerMethod_objectMapper_8ba65b1406880f88cf1de60745a7f3a4110e0cae_Bean(Supplier declaringProvider,
            Supplier jacksonConfigSupport) {
        this.declaringProvider = declaringProvider;
        this.jacksonConfigSupport = jacksonConfigSupport;
        // The method lookup and the trailing 0 bind this Instance to parameter 0 of
        // objectMapper(Instance, JacksonConfigSupport).
        this.customizers = new InstanceProvider(new ParameterizedTypeImpl(Instance.class, ObjectMapperCustomizer.class), Qualifiers.IP_DEFAULT_QUALIFIERS,
                this, Set.of(), Reflections.findMethod(ObjectMapperProducer.class, "objectMapper", Instance.class, JacksonConfigSupport.class), 0);
    }

    public String getIdentifier() {
        return "8ba65b1406880f88cf1de60745a7f3a4110e0cae";
    }

    public Object get() {
        return this;
    }

    public ObjectMapper create(CreationalContext ctx) {
        // The customizers Instance gets a child of ctx, so objects it creates are tied to this
        // mapper's creational context.
        return ((ObjectMapperProducer) ref(declaringProvider, ctx)).objectMapper(customizers.get(CreationalContextImpl.child(customizers, ctx)),
                (JacksonConfigSupport) ref(jacksonConfigSupport, ctx));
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
        // The bean class is the declaring producer class, not ObjectMapper.
        return ObjectMapperProducer.class;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProvider.get();
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }
}
