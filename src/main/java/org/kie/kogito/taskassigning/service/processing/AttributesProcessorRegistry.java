/*
 * Runs every enabled attributes processor of the source's kind over one shared target map, which
 * each processor changes in place. Both public overloads only choose the kind, task or user, and
 * hand off to apply, so they share the same filter, order and mutation rules.
 */
package org.kie.kogito.taskassigning.service.processing;

import java.util.Comparator;
import java.util.Map;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Instance;

import org.kie.kogito.taskassigning.model.processing.AttributesProcessor;
import org.kie.kogito.taskassigning.model.processing.TaskAttributesProcessor;
import org.kie.kogito.taskassigning.model.processing.TaskInfo;
import org.kie.kogito.taskassigning.model.processing.UserAttributesProcessor;
import org.kie.kogito.taskassigning.user.service.User;

/**
 * Applies the enabled processors of the source's kind, lower priority number first.
 */
@ApplicationScoped
public class AttributesProcessorRegistry {

    /**
     * Holds processors of both kinds, which is why apply must filter by kind before casting.
     */
    private final Instance<AttributesProcessor<?>> processors;

    public AttributesProcessorRegistry(Instance<AttributesProcessor<?>> processors) {
        this.processors = processors;
    }

    public void applyAttributesProcessor(TaskInfo source, Map<String, Object> targetAttributes) {
        apply(TaskAttributesProcessor.class, source, targetAttributes);
    }

    public void applyAttributesProcessor(User source, Map<String, Object> targetAttributes) {
        apply(UserAttributesProcessor.class, source, targetAttributes);
    }

    /**
     * The isInstance filter keeps a user processor from being handed a TaskInfo. Processors run in
     * ascending priority on the same map, so a later one overwrites a key set by an earlier one:
     * with priorities 0 and 10 both writing SKILLS, the set from 10 remains.
     */
    private <T> void apply(Class<? extends AttributesProcessor<T>> kind, T source, Map<String, Object> targetAttributes) {
        processors.stream()
                .filter(kind::isInstance)
                .map(kind::cast)
                .filter(AttributesProcessor::isEnabled)
                .sorted(Comparator.comparingInt(AttributesProcessor::getPriority))
                .forEach(processor -> processor.process(source, targetAttributes));
    }
}
