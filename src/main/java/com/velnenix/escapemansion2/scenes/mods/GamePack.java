/*
 * Holds one level pack: its name, the ordered list of stage classes, and index settings passed in
 * at construction. stagesIndexOffset is the global level index of the pack's first stage, which is
 * how the tutorial is started.
 */
package com.velnenix.escapemansion2.scenes.mods;

import java.util.ArrayList;

public class GamePack {
    private String name;
    private int stagesIndexOffset;
    private int helperFirstStageIndex;
    private int numberOfAvailableLevels;
    private ArrayList<Class> stages;

    public GamePack(String name, int stagesIndexOffset, int helperFirstStageIndex, int numberOfAvailableLevels, ArrayList<Class> stages) {
        this.name = name;
        this.stagesIndexOffset = stagesIndexOffset;
        this.stages = stages;
        this.helperFirstStageIndex = helperFirstStageIndex;
        this.numberOfAvailableLevels = numberOfAvailableLevels;
    }

    public String getName() {
        return name;
    }

    public int getStagesIndexOffset() {
        return stagesIndexOffset;
    }

    /**
     * Returns the pack's own list, so a caller that changes it changes the pack.
     */
    public ArrayList<Class> getStages() {
        return stages;
    }

    /**
     * Counts the stage classes. This can differ from numberOfAvailableLevels, which is stored as
     * given.
     */
    public int getTotalLevelsNumber() {
        return stages.size();
    }

    public int getHelperFirstStageIndex() {
        return helperFirstStageIndex;
    }

    public int getNumberOfAvailableLevels() {
        return numberOfAvailableLevels;
    }
}
