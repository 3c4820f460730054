/*
 * Base for a pipeline step that carries an id and a level fixed at construction; subclasses
 * implement apply on a PipelineContext.
 */
package pipeline;

import pipeline.core.PipelineContext;

public abstract class PipelineStage {
    public final int stageId;
    public final int stageLevel;

    public PipelineStage(int stageId, int stageLevel) {
        this.stageId = stageId;
        this.stageLevel = stageLevel;
    }

    public abstract void apply(PipelineContext context);
}
