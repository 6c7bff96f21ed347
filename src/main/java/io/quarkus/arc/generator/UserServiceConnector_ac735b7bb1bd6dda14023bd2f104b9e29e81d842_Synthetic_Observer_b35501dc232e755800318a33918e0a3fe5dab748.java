/*
 * Observes StartupEvent one step before the default priority and, when notified, obtains the
 * default UserServiceConnector. The connector is therefore created during startup instead of on
 * first use, so a missing connector fails startup.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.runtime.StartupEvent;

import java.lang.reflect.Type;

import javax.enterprise.inject.spi.EventContext;
import javax.enterprise.inject.spi.ObserverMethod;

import org.kie.kogito.taskassigning.user.service.UserServiceConnector;

public class UserServiceConnector_ac735b7bb1bd6dda14023bd2f104b9e29e81d842_Synthetic_Observer_b35501dc232e755800318a33918e0a3fe5dab748 implements InjectableObserverMethod {

    public Type getObservedType() {
        return StartupEvent.class;
    }

    public Class getBeanClass() {
        return UserServiceConnector.class;
    }

    public int getPriority() {
        // Lower values are notified earlier, so this observer runs ahead of observers at the
        // default priority.
        return ObserverMethod.DEFAULT_PRIORITY - 1;
    }

    public void notify(EventContext event) {
        // Calling get() forces creation; merely resolving the handle would not.
        Arc.container().instance(UserServiceConnector.class).get();
    }

    public String getDeclaringBeanIdentifier() {
        return null;
    }
}
