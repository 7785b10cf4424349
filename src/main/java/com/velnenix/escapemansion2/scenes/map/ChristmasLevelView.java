/*
 * Draws the Christmas pack's level map: 20 door buttons over its own background, each with a
 * shield showing its level number, and scrolling to the current level switched off. LevelView's
 * constructor calls these overrides in its init sequence and still adds the base home and shop
 * buttons.
 */
package com.velnenix.escapemansion2.scenes.map;

import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.scenes.CoreScene;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.FontsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class ChristmasLevelView extends LevelView {
    public ChristmasLevelView(CoreScene scene) {
        super(scene);
        // Set after super(scene) has already built the buttons, so it only matters later, when
        // LevelController calls scrollDownToCurrentLevel, which then does nothing.
        isScrollAvailable = false;
    }

    protected void createBackground() {
        background = new StageSprite(0, 0, 480, 800, rm.getTextureRegion("CLevelsBack"), getZIndex());
        this.attachChild(background);
    }

    @Override
    protected void initNumberOfLevels() {
        numberOfLevels = 20;
    }

    @Override
    protected void createLevelButtons() {
        TiledTextureRegion doorTexture = rm.getTiledTextureRegion("CLevelsDoorBtn");
        TextureRegion shieldTexture = rm.getTextureRegion("CLevelsShield");
        levelButtons = new ArrayList<StageObject>();
        for (int i = 0; i < numberOfLevels; i++) {

            // Each button gets its own copy so it keeps its own current tile.
            TiledTextureRegion currentTexture = doorTexture.deepCopy();
            // Twenty buttons in five columns make four rows, and each row is 131 units below the
            // last (130 plus paddingY): i = 7 (level 8) lands at x = 23 + 83 × 2 = 189, y = 9 +
            // 131 × 1 = 140.
            levelButtons.add(
                    new StageObject(
                            startX + (paddingX + 82) * (i % col),
                            startY + (paddingY + 130) * (i / col),
                            82, 122,
                            currentTexture,
                            0, getZIndex()));

            if (i <= (Constants.AVAILABLE_LEVELS.intValue() - 1)) {
                levelButtons.get(levelButtons.size() - 1).setCurrentTileIndex(1);
            }


            StageSprite shield = new StageSprite(-1, 85, 84, 48, shieldTexture.deepCopy(), getZIndex());

            final ChangeableText levelNumber = new ChangeableText(0, 0, FontsEnum.RODEO_BOLD, Integer.toString(i + 1));

            levelNumber.setPosition(StagePosition.applyH(40) - levelNumber.getWidth() / 2,
                    StagePosition.applyV(25) - levelNumber.getHeight() / 2);

            levelNumber.setColor(0.18f, 0.13f, 0.075f);
            // Unlike the base view, the number is shrunk to 80 percent on this pack's shield.
            levelNumber.setScale(0.8f);

            shield.attachChild(levelNumber);
            levelButtons.get(levelButtons.size() - 1).attachChild(shield);


        }
    }
}
