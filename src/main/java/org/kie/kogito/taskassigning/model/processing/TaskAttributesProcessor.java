/*
 * An attributes processor whose source is the task data in TaskInfo.
 */
package org.kie.kogito.taskassigning.model.processing;

public interface TaskAttributesProcessor extends AttributesProcessor<TaskInfo> {
}
