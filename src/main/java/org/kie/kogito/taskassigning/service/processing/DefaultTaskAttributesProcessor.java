/*
 * Supplies the task side of the default skills and affinities mapping by looking up the configured
 * attribute names in the task's input map.
 */
package org.kie.kogito.taskassigning.service.processing;

import javax.enterprise.context.ApplicationScoped;

import org.kie.kogito.taskassigning.model.processing.TaskAttributesProcessor;
import org.kie.kogito.taskassigning.model.processing.TaskInfo;

/**
 * Skills and affinities from the task inputs (keys
 * kogito.task-assigning.default-task-attributes-processor.*).
 */
@ApplicationScoped
public class DefaultTaskAttributesProcessor extends AbstractDefaultAttributesProcessor<TaskInfo> implements TaskAttributesProcessor {

    @Override
    protected Object getValue(TaskInfo source, String name) {
        // Null inputs give null instead of failing, so a task without inputs is processed without
        // error.
        return source.getInputs() != null ? source.getInputs().get(name) : null;
    }
}
