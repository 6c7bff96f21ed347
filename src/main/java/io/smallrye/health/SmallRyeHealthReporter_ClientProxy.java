/*
 * Stands in for SmallRyeHealthReporter wherever it is injected: each public method shown passes
 * its arguments unchanged to the instance delegate() obtains and returns that instance's result.
 * The context comes once from Arc.container() for the bean's scope, while the instance is
 * requested again on every call, so the proxy itself holds no health data.
 */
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

    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public void reportHealth(OutputStream out, SmallRyeHealth health) {
        delegate().reportHealth(out, health);
    }

    public SmallRyeHealth getHealth() {
        return delegate().getHealth();
    }

    public SmallRyeHealth getLiveness() {
        return delegate().getLiveness();
    }

    public SmallRyeHealth getReadiness() {
        return delegate().getReadiness();
    }

    public SmallRyeHealth getWellness() {
        return delegate().getWellness();
    }

    /**
     * groupName is passed through as given; how unknown or null names are handled is up to the
     * reporter.
     */
    public SmallRyeHealth getHealthGroup(String groupName) {
        return delegate().getHealthGroup(groupName);
    }

    public SmallRyeHealth getHealthGroups() {
        return delegate().getHealthGroups();
    }
}
