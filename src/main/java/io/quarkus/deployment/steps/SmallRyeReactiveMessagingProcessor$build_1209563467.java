/*
 * Describes one message-consuming method as a mediator configuration and passes it, with three
 * empty lists, to createContext on a new reactive messaging recorder; the result is stored under
 * proxykey112. The described method, onUserTaskEvent, subscribes to the
 * task-assigning-user-task-events channel, takes String payloads and returns a CompletionStage.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder;
import io.smallrye.reactive.messaging.MediatorConfiguration;
import io.smallrye.reactive.messaging.Shape;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletionStage;

import org.eclipse.microprofile.reactive.messaging.Acknowledgment;
import org.kie.kogito.taskassigning.service.messaging.ReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onUserTaskEvent_09d55d3fef93e45b1f14b564990f18c42967a14d;

public class SmallRyeReactiveMessagingProcessor$build_1209563467 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeReactiveMessagingProcessor.build");
        deploy_0(context, new Object[9]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        QuarkusMediatorConfiguration mediator = new QuarkusMediatorConfiguration();
        // The bean id and the method name together identify the target method; the id is used as
        // it stands.
        mediator.setBeanId("bd849704b03fcf0e696d7ff10e3abc36943df6a8");
        mediator.setMethodName("onUserTaskEvent");
        mediator.setReturnType(CompletionStage.class);
        mediator.setParameterTypes(new Class[] { String.class });
        mediator.setIncomings(List.of("task-assigning-user-task-events"));
        mediator.setShape(Shape.SUBSCRIBER);
        // POST_PROCESSING acknowledges each message after the method has processed it, here when
        // the returned CompletionStage completes.
        mediator.setAcknowledgment(Acknowledgment.Strategy.POST_PROCESSING);
        mediator.setProduction(MediatorConfiguration.Production.NONE);
        // No production and PAYLOAD consumption fit the SUBSCRIBER shape: the method receives the
        // bare String payload and emits nothing.
        mediator.setConsumption(MediatorConfiguration.Consumption.PAYLOAD);
        mediator.setIngestedPayloadType(String.class);
        mediator.setInvokerClass(
                ReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onUserTaskEvent_09d55d3fef93e45b1f14b564990f18c42967a14d.class);
        // Copied into an ArrayList because List.of returns an immutable list.
        slots[1] = new ArrayList<>(List.of(mediator));
        slots[2] = slots[1];
        // The other three createContext lists stay empty, and each is held in two slots.
        slots[3] = new ArrayList<>();
        slots[4] = slots[3];
        slots[5] = new ArrayList<>();
        slots[6] = slots[5];
        slots[7] = new ArrayList<>();
        slots[8] = slots[7];
        slots[0] = new SmallRyeReactiveMessagingRecorder();
        context.putValue("proxykey112", ((SmallRyeReactiveMessagingRecorder) slots[0]).createContext(
                (List) slots[2], (List) slots[4], (List) slots[6], (List) slots[8]));
    }
}
