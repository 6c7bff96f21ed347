/*
 * Describes one application-scoped bean to the container. The constructor sets its types,
 * qualifiers and create function. get(ctx) asks the active application context for the instance,
 * and that context calls back into create when it has none yet. The static helpers serve create
 * functions: config and instance build injection-point providers, ref resolves a provider against
 * a child creational context, and inject sets fields by name.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/**
 * An application-scoped bean of a library class, the first of its types.
 */
public class LibraryBean implements InjectableBean, Supplier {
    private final Set qualifiers;
    private final BiFunction<LibraryBean, CreationalContext, Object> create;
    private final Set types;
    private final Class beanClass;

    /**
     * types must hold at least one element, and the first must be a Class, because it becomes the
     * bean class; an empty array fails with an index error.
     */
    public LibraryBean(Set qualifiers, BiFunction<LibraryBean, CreationalContext, Object> create, Type... types) {
        this.qualifiers = qualifiers;
        this.create = create;
        this.types = new HashSet(List.of(types));
        // Object is always added, so types (Foo.class, Bar.class) yield the set Foo, Bar, Object,
        // and duplicates collapse.
        this.types.add(Object.class);
        this.beanClass = (Class) types[0];
    }

    public String getIdentifier() {
        return beanClass.getName();
    }

    /**
     * Returning the bean itself lets it be passed wherever a Supplier of the bean is expected.
     */
    public Object get() {
        return this;
    }

    public Object create(CreationalContext ctx) {
        return create.apply(this, ctx);
    }

    /**
     * ctx is not used here; a new CreationalContextImpl owned by this bean goes to the application
     * context instead.
     */
    public Object get(CreationalContext ctx) {
        return Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Set getQualifiers() {
        // A null qualifier set means the interface's default qualifiers are reported.
        return qualifiers != null ? qualifiers : InjectableBean.super.getQualifiers();
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return beanClass;
    }

    /**
     * Set.of rejects a null qualifier, so a qualifier must be given.
     */
    public Instance instance(Type type, Annotation qualifier, CreationalContext ctx) {
        return (Instance) ref(() -> new InstanceProvider(new ParameterizedTypeImpl(Instance.class, type), Set.of(qualifier), this, Set.of(),
                null, -1), ctx);
    }

    public Object config(Supplier delegate, Type type, String name, String defaultValue, CreationalContext ctx) {
        return ref(config(this, delegate, type, name, defaultValue, null), ctx);
    }

    /**
     * The injection point of a @ConfigProperty field of the bean's class, or of no field when field is null.
     */
    public static Supplier config(InjectableBean bean, Supplier delegate, Type type, String name, String defaultValue, String field) {
        ConfigProperty_Shared_AnnotationLiteral literal = new ConfigProperty_Shared_AnnotationLiteral(defaultValue, name);
        // The literal is both the only qualifier and, beside @Inject, an annotation; the field is
        // looked up by name only when given.
        return new FixedValueSupplier(new CurrentInjectionPointProvider(bean, delegate, type, Set.of(literal),
                Set.of(InjectLiteral.INSTANCE, literal), field == null ? null : Reflections.findField(bean.getBeanClass(), field), -1));
    }

    public static Object ref(Supplier supplier, CreationalContext ctx) {
        // The supplier must yield an InjectableReferenceProvider, and the child context links the
        // reference's dependents to ctx.
        InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
        return provider.get(CreationalContextImpl.child(provider, ctx));
    }

    public static <T> T inject(T instance, Object... fieldsAndValues) {
        // Arguments come as name, value pairs: inject(o, "a", 1, "b", 2) sets a to 1, then b to 2;
        // an odd count fails at the last name.
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            Reflections.writeField(instance.getClass(), (String) fieldsAndValues[i], instance, fieldsAndValues[i + 1]);
        }
        return instance;
    }
}
