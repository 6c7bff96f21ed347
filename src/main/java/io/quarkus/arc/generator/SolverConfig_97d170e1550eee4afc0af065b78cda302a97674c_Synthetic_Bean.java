package io.quarkus.arc.generator;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

import org.optaplanner.core.config.solver.SolverConfig;

public class SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set types;

    public SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet();
            types.add(Class.forName("org.optaplanner.core.config.solver.SolverConfig", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "ffbd02a7d8e099606a9bf9aa7898cfad7f67d9f9";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public SolverConfig create(CreationalContext ctx) {
        return (SolverConfig) ArcRecorder.supplierMap.get("org_optaplanner_core_config_solver_SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c").get();
    }

    @Override
    public SolverConfig get(CreationalContext ctx) {
        SolverConfig instance = create(ctx);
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
        return SolverConfig.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean
                && "ffbd02a7d8e099606a9bf9aa7898cfad7f67d9f9".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1965759800;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
