package io.quarkus.arc.generator;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InstanceHandle;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;
import javax.inject.Singleton;

import org.eclipse.microprofile.config.ConfigProvider;
import org.kie.kogito.taskassigning.user.service.UserServiceConnector;
import org.kie.kogito.taskassigning.user.service.UserServiceConnectorQualifier_Shared_AnnotationLiteral;

public class UserServiceConnector_ac735b7bb1bd6dda14023bd2f104b9e29e81d842_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Set qualifiers;

    public UserServiceConnector_ac735b7bb1bd6dda14023bd2f104b9e29e81d842_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet();
            types.add(Class.forName("org.kie.kogito.taskassigning.user.service.UserServiceConnector", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
            Set qualifiers = new HashSet();
            qualifiers.add(Default.Literal.INSTANCE);
            qualifiers.add(Any.Literal.INSTANCE);
            this.qualifiers = Collections.unmodifiableSet(qualifiers);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "ed09609b6c33076e8d1048033232cdd70f8d1463";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public UserServiceConnector create(CreationalContext ctx) {
        String name = ConfigProvider.getConfig().getOptionalValue("kogito.task-assigning.user-service-connector", String.class)
                .orElse("PropertiesConnector");
        InstanceHandle<UserServiceConnector> connector = Arc.container().instance(UserServiceConnector.class,
                new UserServiceConnectorQualifier_Shared_AnnotationLiteral(name));
        if (!connector.isAvailable()) {
            throw new IllegalStateException("No user service connector named \"" + name
                    + "\" (kogito.task-assigning.user-service-connector) was found");
        }
        return connector.get();
    }

    @Override
    public UserServiceConnector get(CreationalContext ctx) {
        return (UserServiceConnector) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return UserServiceConnector.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean
                && "ed09609b6c33076e8d1048033232cdd70f8d1463".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -398369804;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
