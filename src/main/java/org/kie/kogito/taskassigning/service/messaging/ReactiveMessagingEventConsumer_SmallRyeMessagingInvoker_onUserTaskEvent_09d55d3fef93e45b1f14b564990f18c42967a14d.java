/*
 * Adapts the messaging runtime's generic Invoker call to
 * ReactiveMessagingEventConsumer.onUserTaskEvent. The bean is cast once at construction, and each
 * invoke casts the first argument to String and returns the method's result.
 */
package org.kie.kogito.taskassigning.service.messaging;

import io.smallrye.reactive.messaging.Invoker;

public class ReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onUserTaskEvent_09d55d3fef93e45b1f14b564990f18c42967a14d implements Invoker {
    private final ReactiveMessagingEventConsumer beanInstance;

    public ReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onUserTaskEvent_09d55d3fef93e45b1f14b564990f18c42967a14d(Object beanInstance) {
        this.beanInstance = (ReactiveMessagingEventConsumer) beanInstance;
    }

    public Object invoke(Object[] args) {
        return beanInstance.onUserTaskEvent((String) args[0]);
    }
}
