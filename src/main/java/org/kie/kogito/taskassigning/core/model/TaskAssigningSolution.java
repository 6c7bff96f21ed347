/*
 * Holds the planning problem and its result: the users and task assignments that OptaPlanner
 * changes, and the score it computes. Each list is an entity collection and also a value range, so
 * a previousElement may be any user or any assignment. Both lists are set only in the constructor
 * and returned as held.
 */
package org.kie.kogito.taskassigning.core.model;

import java.util.List;

import org.optaplanner.core.api.domain.solution.PlanningEntityCollectionProperty;
import org.optaplanner.core.api.domain.solution.PlanningScore;
import org.optaplanner.core.api.domain.solution.PlanningSolution;
import org.optaplanner.core.api.domain.valuerange.ValueRangeProvider;
import org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore;

@PlanningSolution
public class TaskAssigningSolution {

    private String id;

    @PlanningEntityCollectionProperty
    @ValueRangeProvider(id = "userRange")
    private List<User> userList;

    @PlanningEntityCollectionProperty
    @ValueRangeProvider(id = "taskAssignmentRange")
    private List<TaskAssignment> taskAssignmentList;

    /**
     * Compared hard level first, then medium, then soft; null until the solver or the cloner sets
     * it.
     */
    @PlanningScore
    private HardMediumSoftLongScore score;

    public TaskAssigningSolution(String id, List<User> userList, List<TaskAssignment> taskAssignmentList) {
        this.id = id;
        this.userList = userList;
        this.taskAssignmentList = taskAssignmentList;
    }

    public String getId() {
        return id;
    }

    public List<User> getUserList() {
        return userList;
    }

    public List<TaskAssignment> getTaskAssignmentList() {
        return taskAssignmentList;
    }

    public HardMediumSoftLongScore getScore() {
        return score;
    }

    public void setScore(HardMediumSoftLongScore score) {
        this.score = score;
    }
}
