/*
 * Chooses the UserServiceConnector implementation at runtime and exposes it as a singleton under
 * the Default and Any qualifiers. create reads the connector name from the
 * "kogito.task-assigning.user-service-connector" config property, looks up the bean carrying the
 * matching UserServiceConnectorQualifier and returns it. get goes through the Singleton context,
 * so this lookup happens only once.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InstanceHandle;
import io.quarkus.arc.impl.CreationalContextImpl;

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
    private static final Set TYPES = Set.of(UserServiceConnector.class, Object.class);
    private static final Set QUALIFIERS = Set.of(Default.Literal.INSTANCE, Any.Literal.INSTANCE);

    public UserServiceConnector_ac735b7bb1bd6dda14023bd2f104b9e29e81d842_Synthetic_Bean() {
    }

    public String getIdentifier() {
        return "ed09609b6c33076e8d1048033232cdd70f8d1463";
    }

    public Object get() {
        return this;
    }

    public UserServiceConnector create(CreationalContext ctx) {
        // With the property unset, name is "PropertiesConnector" and the lookup asks for the
        // connector qualified with that name.
        String name = ConfigProvider.getConfig().getOptionalValue("kogito.task-assigning.user-service-connector", String.class)
                .orElse("PropertiesConnector");
        // This bean carries only Default and Any, so it never matches its own qualified lookup.
        InstanceHandle<UserServiceConnector> connector = Arc.container().instance(UserServiceConnector.class,
                new UserServiceConnectorQualifier_Shared_AnnotationLiteral(name));
        // For an unknown name the lookup ends with IllegalStateException naming both the value and
        // the property; a value of "custom" reports that no connector named "custom" was found.
        if (!connector.isAvailable()) {
            throw new IllegalStateException("No user service connector named \"" + name
                    + "\" (kogito.task-assigning.user-service-connector) was found");
        }
        return connector.get();
    }

    public UserServiceConnector get(CreationalContext ctx) {
        // Routing through the Singleton context means the configured connector is looked up once
        // and then reused.
        return (UserServiceConnector) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return TYPES;
    }

    public Set getQualifiers() {
        return QUALIFIERS;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return UserServiceConnector.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }
}
