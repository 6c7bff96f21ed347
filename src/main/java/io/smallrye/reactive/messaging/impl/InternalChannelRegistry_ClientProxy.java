package io.smallrye.reactive.messaging.impl;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;
import java.util.Map;

import org.eclipse.microprofile.reactive.messaging.Message;
import org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder;
import org.eclipse.microprofile.reactive.streams.operators.SubscriberBuilder;

public class InternalChannelRegistry_ClientProxy extends InternalChannelRegistry implements ClientProxy {
    private final InternalChannelRegistry_Bean bean;

    public InternalChannelRegistry_ClientProxy(InternalChannelRegistry_Bean bean) {
        this.bean = bean;
    }

    private InternalChannelRegistry delegate() {
        return (InternalChannelRegistry) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public PublisherBuilder<? extends Message<?>> register(String name, PublisherBuilder<? extends Message<?>> stream, boolean broadcast) {
        return delegate().register(name, stream, broadcast);
    }

    public SubscriberBuilder<? extends Message<?>, Void> register(String name, SubscriberBuilder<? extends Message<?>, Void> subscriber,
            boolean merge) {
        return delegate().register(name, subscriber, merge);
    }

    public List<PublisherBuilder<? extends Message<?>>> getPublishers(String name) {
        return delegate().getPublishers(name);
    }

    public Map<String, Boolean> getIncomingChannels() {
        return delegate().getIncomingChannels();
    }

    public Map<String, Boolean> getOutgoingChannels() {
        return delegate().getOutgoingChannels();
    }
}
