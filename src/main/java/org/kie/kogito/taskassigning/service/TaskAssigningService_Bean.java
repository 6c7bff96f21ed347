/*
 * Container bean for TaskAssigningService. It holds one supplier per injected dependency. create
 * builds a new instance by resolving each supplier against the creational context and assigning
 * the fields directly. The two Event fields are served by fixed event providers, one per event
 * type with the default qualifiers, built in the constructor rather than passed in. get hands out
 * one shared client proxy. The bean is application scoped and exposes the service type and Object.
 * It reports the same identifier as the startup observer, which links the observer to this bean.
 */
package org.kie.kogito.taskassigning.service;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.kie.kogito.taskassigning.ClientServices;
import org.kie.kogito.taskassigning.service.config.TaskAssigningConfig;
import org.kie.kogito.taskassigning.service.event.TaskAssigningServiceEventConsumer;
import org.kie.kogito.taskassigning.service.processing.AttributesProcessorRegistry;
import org.optaplanner.core.config.solver.SolverConfig;

import static io.quarkus.arc.setup.LibraryBean.ref;

public class TaskAssigningService_Bean implements InjectableBean, Supplier {
    /**
     * The types under which the bean can be injected.
     */
    private static final Set TYPES = Set.of(TaskAssigningService.class, Object.class);
    private final Supplier solverConfig;
    private final Supplier managedExecutor;
    private final Supplier config;
    private final Supplier eventConsumer;
    private final Supplier solutionDataLoader;
    private final Supplier userServiceAdapter;
    private final Supplier clientServices;
    private final Supplier attributesProcessorRegistry;
    private final Supplier solutionImprovedEventProvider;
    private final Supplier solutionImprovedOnBackgroundEventProvider;
    /**
     * Volatile so that a proxy created on one thread is visible to the others.
     */
    private volatile TaskAssigningService_ClientProxy proxy;

    public TaskAssigningService_Bean(Supplier solverConfig, Supplier managedExecutor, Supplier config, Supplier eventConsumer, Supplier solutionDataLoader, Supplier userServiceAdapter, Supplier clientServices, Supplier attributesProcessorRegistry) {
        this.solverConfig = solverConfig;
        this.managedExecutor = managedExecutor;
        this.config = config;
        this.eventConsumer = eventConsumer;
        this.solutionDataLoader = solutionDataLoader;
        this.userServiceAdapter = userServiceAdapter;
        this.clientServices = clientServices;
        this.attributesProcessorRegistry = attributesProcessorRegistry;
        // Each provider is wrapped in a FixedValueSupplier, so create resolves it the same way as
        // the injected suppliers.
        this.solutionImprovedEventProvider = new FixedValueSupplier(
                new EventProvider(new ParameterizedTypeImpl(Event.class, TaskAssigningService.SolutionImprovedEvent.class), new HashSet(Qualifiers.IP_DEFAULT_QUALIFIERS)));
        this.solutionImprovedOnBackgroundEventProvider = new FixedValueSupplier(
                new EventProvider(new ParameterizedTypeImpl(Event.class, TaskAssigningService.SolutionImprovedOnBackgroundEvent.class), new HashSet(Qualifiers.IP_DEFAULT_QUALIFIERS)));
    }

    public String getIdentifier() {
        return "119d79ea3d50a67623af17bb326e5d63caf4ab31";
    }

    /**
     * The bean serves as its own supplier.
     */
    public Object get() {
        return this;
    }

    /**
     * Builds the instance only. The startup logic runs later, when the startup observer calls
     * onStartup.
     */
    public TaskAssigningService create(CreationalContext ctx) {
        TaskAssigningService instance = new TaskAssigningService();
        instance.solverConfig = (SolverConfig) ref(solverConfig, ctx);
        instance.managedExecutor = (ManagedExecutor) ref(managedExecutor, ctx);
        instance.config = (TaskAssigningConfig) ref(config, ctx);
        instance.eventConsumer = (TaskAssigningServiceEventConsumer) ref(eventConsumer, ctx);
        instance.solutionDataLoader = (SolutionDataLoader) ref(solutionDataLoader, ctx);
        instance.userServiceAdapter = (UserServiceAdapter) ref(userServiceAdapter, ctx);
        instance.clientServices = (ClientServices) ref(clientServices, ctx);
        instance.attributesProcessorRegistry = (AttributesProcessorRegistry) ref(attributesProcessorRegistry, ctx);
        instance.solutionImprovedEvent = (Event) ref(solutionImprovedEventProvider, ctx);
        instance.solutionImprovedOnBackgroundEvent = (Event) ref(solutionImprovedOnBackgroundEventProvider, ctx);
        return instance;
    }

    /**
     * Creates the proxy on the first request and returns it afterwards. The proxy holds no service
     * instance and looks one up on each call.
     */
    public TaskAssigningService get(CreationalContext ctx) {
        if (proxy == null) {
            proxy = new TaskAssigningService_ClientProxy(this);
        }
        return proxy;
    }

    public Set getTypes() {
        return TYPES;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return TaskAssigningService.class;
    }
}
