/*
 * Registers DefaultTaskAttributesProcessor as an application-scoped bean whose four fields come
 * from configuration: the affinities and skills attribute names, an enabled flag and a priority.
 * The constructor wraps each incoming value supplier in a CurrentInjectionPointProvider. Each
 * provider carries the field's type, its ConfigProperty qualifier (default value and property key)
 * and the reflected field, so the value can be produced for that specific field. It also records
 * the bean types, including AttributesProcessor<TaskInfo>, so the processor can be found through
 * its interfaces as well as its class. create builds the object with its no-argument constructor
 * and assigns the four fields in a fixed order.
 */
package org.kie.kogito.taskassigning.service.processing;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class DefaultTaskAttributesProcessor_Bean implements InjectableBean, Supplier {

    private final Set types;

    // Lazily built proxy; volatile so a proxy built on one thread is visible to others. If two
    // threads race, the last write wins and both proxies wrap this bean.
    private volatile DefaultTaskAttributesProcessor_ClientProxy proxy;

    // Each of the four suppliers is a fixed supplier holding one provider for a single field,
    // built once in the constructor and reused by every create call.
    private final Supplier skillsSupplier;

    private final Supplier prioritySupplier;

    private final Supplier enabledSupplier;

    private final Supplier affinitiesSupplier;

    private DefaultTaskAttributesProcessor_ClientProxy proxy() {
        DefaultTaskAttributesProcessor_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new DefaultTaskAttributesProcessor_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    // The parameter order differs from the field order; each argument is matched to its field by
    // the wrapping below, not by position.
    public DefaultTaskAttributesProcessor_Bean(Supplier affinitiesAttributeSupplier, Supplier enabledAttributeSupplier, Supplier priority, Supplier skillsAttributeSupplier) {

        try {

            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // The affinities attribute name is a String with default "affinities" under key
            // kogito.task-assigning.default-task-attributes-processor.affinities. The second
            // qualifier set adds the @Inject literal to the ConfigProperty one, describing every
            // annotation on the field.
            affinitiesSupplier = new FixedValueSupplier<>(new CurrentInjectionPointProvider<String>(this, affinitiesAttributeSupplier, Class.forName("java.lang.String", true, classLoader),
                    new HashSet(Arrays.asList(new ConfigProperty_Shared_AnnotationLiteral("affinities",
                            "kogito.task-assigning.default-task-attributes-processor.affinities"))),
                    new HashSet(Arrays.asList(InjectLiteral.INSTANCE,
                            new ConfigProperty_Shared_AnnotationLiteral("affinities",
                                    "kogito.task-assigning.default-task-attributes-processor.affinities"))),
                    Reflections.findField(DefaultTaskAttributesProcessor.class, "affinitiesAttribute"), -1));
            // The required type is primitive boolean and the default is "true", so the processor
            // is enabled unless the key is set otherwise.
            enabledSupplier = new FixedValueSupplier<>(new CurrentInjectionPointProvider<Boolean>(this, enabledAttributeSupplier, boolean.class,
                    new HashSet(Arrays.asList(new ConfigProperty_Shared_AnnotationLiteral("true",
                            "kogito.task-assigning.default-task-attributes-processor.enabled"))),
                    new HashSet(Arrays.asList(InjectLiteral.INSTANCE,
                            new ConfigProperty_Shared_AnnotationLiteral("true",
                                    "kogito.task-assigning.default-task-attributes-processor.enabled"))),
                    Reflections.findField(DefaultTaskAttributesProcessor.class, "enabled"), -1));
            // The required type is primitive int with default "0"; the String default must convert
            // to an int when the value is produced.
            prioritySupplier = new FixedValueSupplier<>(new CurrentInjectionPointProvider<Integer>(this, priority, int.class,
                    new HashSet(Arrays.asList(new ConfigProperty_Shared_AnnotationLiteral("0",
                            "kogito.task-assigning.default-task-attributes-processor.priority"))),
                    new HashSet(Arrays.asList(InjectLiteral.INSTANCE,
                            new ConfigProperty_Shared_AnnotationLiteral("0",
                                    "kogito.task-assigning.default-task-attributes-processor.priority"))),
                    Reflections.findField(DefaultTaskAttributesProcessor.class, "priority"), -1));
            // Same shape as affinities: a String field with default "skills" under its own key.
            skillsSupplier = new FixedValueSupplier<>(
                    new CurrentInjectionPointProvider<String>(this, skillsAttributeSupplier, Class.forName("java.lang.String", true, classLoader),
                            new HashSet(Arrays.asList(new ConfigProperty_Shared_AnnotationLiteral("skills",
                                    "kogito.task-assigning.default-task-attributes-processor.skills"))),
                            new HashSet(Arrays.asList(InjectLiteral.INSTANCE,
                                    new ConfigProperty_Shared_AnnotationLiteral("skills",
                                            "kogito.task-assigning.default-task-attributes-processor.skills"))),
                            Reflections.findField(DefaultTaskAttributesProcessor.class, "skillsAttribute"), -1));
            // Five types are registered. The two parameterized ones,
            // AbstractDefaultAttributesProcessor<TaskInfo> and AttributesProcessor<TaskInfo>, let
            // injection points ask for those generic types. The registry's Instance of
            // AttributesProcessor<? extends Object> can also match this bean.
            Set types = new HashSet();
            Class type = Class.forName("org.kie.kogito.taskassigning.model.processing.TaskAttributesProcessor", true, classLoader);
            types.add(type);
            ParameterizedType pt = new ParameterizedTypeImpl(Class.forName("org.kie.kogito.taskassigning.service.processing.AbstractDefaultAttributesProcessor",
                    true,
                    classLoader),
                    new Type[] {
                            Class.forName("org.kie.kogito.taskassigning.model.processing.TaskInfo", true, classLoader) });
            types.add(pt);
            type = Class.forName("org.kie.kogito.taskassigning.service.processing.DefaultTaskAttributesProcessor", true, classLoader);
            types.add(type);
            pt = new ParameterizedTypeImpl(Class.forName("org.kie.kogito.taskassigning.model.processing.AttributesProcessor", true, classLoader),
                    new Type[] {
                            Class.forName("org.kie.kogito.taskassigning.model.processing.TaskInfo", true, classLoader) });
            types.add(pt);
            type = Class.forName("java.lang.Object", true, classLoader);
            types.add(type);
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "8215958db35babf09f235ac1f63f794c9f754ace";
    }

    @Override
    public Object get() {

        return this;
    }

    @Override
    public DefaultTaskAttributesProcessor create(CreationalContext creationalContext) {
        DefaultTaskAttributesProcessor instance;
        Object provider;
        CreationalContextImpl childContext;

        try {
            // Created before any field is set, so the constructor cannot rely on the configured
            // values.
            instance = new DefaultTaskAttributesProcessor();

            try {
                provider = affinitiesSupplier.get();
                childContext = CreationalContextImpl.child(((InjectableReferenceProvider) provider), creationalContext);
                // A RuntimeException from the provider is wrapped with a message naming the field,
                // so a config error can be traced to affinitiesAttribute.
                instance.affinitiesAttribute = (String) ((InjectableReferenceProvider) provider).get(childContext);
            } catch (RuntimeException t) {
                throw rethrow(new RuntimeException(
                        "Error injecting java.lang.String org.kie.kogito.taskassigning.service.processing.DefaultTaskAttributesProcessor.affinitiesAttribute",
                        t));
            }
            try {
                provider = enabledSupplier.get();
                childContext = CreationalContextImpl.child(((InjectableReferenceProvider) provider), creationalContext);
                // The cast unboxes the result; a null value throws NullPointerException, which the
                // catch below wraps as an error injecting enabled.
                instance.enabled = (boolean) ((InjectableReferenceProvider) provider).get(childContext);
            } catch (RuntimeException t) {
                throw rethrow(new RuntimeException(
                        "Error injecting boolean org.kie.kogito.taskassigning.service.processing.DefaultTaskAttributesProcessor.enabled",
                        t));
            }
            try {
                provider = prioritySupplier.get();
                childContext = CreationalContextImpl.child(((InjectableReferenceProvider) provider), creationalContext);
                // As with enabled, the result is unboxed. For example, a non-numeric priority
                // setting fails here, and the cause chain starts with "Error injecting int
                // ...priority" while skillsAttribute stays unset.
                instance.priority = (int) ((InjectableReferenceProvider) provider).get(childContext);
            } catch (RuntimeException t) {
                throw rethrow(
                        new RuntimeException("Error injecting int org.kie.kogito.taskassigning.service.processing.DefaultTaskAttributesProcessor.priority",
                                t));
            }
            try {
                provider = skillsSupplier.get();
                childContext = CreationalContextImpl.child(((InjectableReferenceProvider) provider), creationalContext);
                instance.skillsAttribute = (String) ((InjectableReferenceProvider) provider).get(childContext);
            } catch (RuntimeException t) {
                throw rethrow(new RuntimeException(
                        "Error injecting java.lang.String org.kie.kogito.taskassigning.service.processing.DefaultTaskAttributesProcessor.skillsAttribute",
                        t));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }

        return instance;
    }

    @Override
    public DefaultTaskAttributesProcessor get(CreationalContext creationalContext) {

        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return DefaultTaskAttributesProcessor.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof InjectableBean)) {
            return false;
        }
        return ("8215958db35babf09f235ac1f63f794c9f754ace".equals((((InjectableBean) obj).getIdentifier())));
    }

    @Override
    public int hashCode() {
        return -1355286747;
    }

    // Throws the given Throwable unchanged, checked or not. The RuntimeException return type only
    // lets callers write "throw rethrow(t)".
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
