package io.smallrye.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.io.OutputStream;

public class SmallRyeHealthReporter_ClientProxy extends SmallRyeHealthReporter implements ClientProxy {
    private final SmallRyeHealthReporter_Bean bean;
    private final InjectableContext context;

    public SmallRyeHealthReporter_ClientProxy(SmallRyeHealthReporter_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private SmallRyeHealthReporter delegate() {
        return (SmallRyeHealthReporter) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public void reportHealth(OutputStream out, SmallRyeHealth health) {
        if (bean != null) {
            delegate().reportHealth(out, health);
            return;
        }
        super.reportHealth(out, health);
    }

    @Override
    public SmallRyeHealth getHealth() {
        if (bean != null) {
            return delegate().getHealth();
        }
        return super.getHealth();
    }

    @Override
    public SmallRyeHealth getLiveness() {
        if (bean != null) {
            return delegate().getLiveness();
        }
        return super.getLiveness();
    }

    @Override
    public SmallRyeHealth getReadiness() {
        if (bean != null) {
            return delegate().getReadiness();
        }
        return super.getReadiness();
    }

    @Override
    public SmallRyeHealth getWellness() {
        if (bean != null) {
            return delegate().getWellness();
        }
        return super.getWellness();
    }

    @Override
    public SmallRyeHealth getHealthGroup(String groupName) {
        if (bean != null) {
            return delegate().getHealthGroup(groupName);
        }
        return super.getHealthGroup(groupName);
    }

    @Override
    public SmallRyeHealth getHealthGroups() {
        if (bean != null) {
            return delegate().getHealthGroups();
        }
        return super.getHealthGroups();
    }
}
