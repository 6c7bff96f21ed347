/*
 * Supplies SolverConfig as a dependent bean. create pulls a value from the supplier registered in
 * ArcRecorder.supplierMap, and get calls create on every request and records the result as a
 * dependent of the requesting creational context.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

import org.optaplanner.core.config.solver.SolverConfig;

public class SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean implements InjectableBean, Supplier {
    private static final Set TYPES = Set.of(SolverConfig.class, Object.class);

    public SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean() {
    }

    public String getIdentifier() {
        return "ffbd02a7d8e099606a9bf9aa7898cfad7f67d9f9";
    }

    public Object get() {
        return this;
    }

    public SolverConfig create(CreationalContext ctx) {
        return (SolverConfig) ArcRecorder.supplierMap.get("org_optaplanner_core_config_solver_SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c").get();
    }

    public SolverConfig get(CreationalContext ctx) {
        // Each request calls the supplier again, so sharing or copying of the SolverConfig is
        // decided by that supplier.
        SolverConfig instance = create(ctx);
        // Binds the instance to the caller's context so that it is destroyed along with its owner.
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
        return SolverConfig.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }
}
