/*
 * Builds the level-select panel: a background, home and shop buttons attached directly, and a grid
 * of numbered door buttons placed in the inherited mWrapper, clipped to a 455 × 602 window below
 * the header. The constructor runs init, which calls the overridable hooks initNumberOfLevels,
 * createBackground and createLevelButtons in that order; the pack views override them.
 * LevelController reads the buttons through the getters to hit-test taps.
 */
package com.velnenix.escapemansion2.scenes.map;

import com.velnenix.escapemansion2.objects.ClippingEntity;
import com.velnenix.escapemansion2.objects.ScrollView;
import com.velnenix.escapemansion2.objects.StageObject;
import com.velnenix.escapemansion2.objects.StageSprite;
import com.velnenix.escapemansion2.resources.IAndengineResourceManager;
import com.velnenix.escapemansion2.scenes.CoreScene;
import com.velnenix.escapemansion2.utils.StagePosition;
import com.velnenix.escapemansion2.vo.Constants;
import com.velnenix.escapemansion2.vo.enums.FontsEnum;

import java.util.ArrayList;

import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class LevelView extends ScrollView {
    protected float paddingX = 1;
    protected float paddingY = 1;
    protected float startX = 23;
    protected float startY = 9;
    /**
     * Matches the 602-unit clip height; getWrapperHeight subtracts it, less 20, from the height of
     * the grid.
     */
    protected float panelHeight = 602;
    protected int numberOfLevels;
    protected int col = 5;

    protected StageSprite background;
    private StageSprite homeButton;
    protected StageSprite shopButton;

    protected ArrayList<StageObject> levelButtons;
    protected IAndengineResourceManager rm;

    public StageSprite getHomeButton() {
        return homeButton;
    }

    public StageSprite getShopButton() {
        return shopButton;
    }

    public ArrayList<StageObject> getLevelButtons() {
        return levelButtons;
    }

    public LevelView(CoreScene scene) {
        super(null, scene, new ClippingEntity(StagePosition.applyH(11), StagePosition.applyV(76),
                (int) StagePosition.applyH(455), (int) StagePosition.applyV(602), 0, 0));
        this.rm = scene.getResourceManager();
        // init runs inside this constructor, so subclass overrides execute before the subclass
        // constructor body and may rely only on fields set here or in the base class.
        init();
    }

    protected void initNumberOfLevels() {
        numberOfLevels = 250;
    }

    protected void init() {
        // numberOfLevels must be set before createLevelButtons loops over it.
        initNumberOfLevels();
        createBackground();

        homeButton = new StageSprite(13, -3, 100, 80, rm.getTextureRegion("LevelsHomeBtn"), getZIndex());
        this.attachChild(homeButton);

        shopButton = new StageSprite(370, -3, 98, 78, rm.getTextureRegion("LevelsShopBtn"), getZIndex());
        this.attachChild(shopButton);

        createLevelButtons();
        // Level buttons go into mWrapper, unlike the background and header buttons, and setWrapper
        // runs only after all of them are added.
        for (StageObject stageObject : levelButtons) {
            mWrapper.attachChild(stageObject);
        }
        setWrapper();
    }

    protected void createBackground() {
        background = new StageSprite(0, 0, 480, 800, rm.getTextureRegion("LevelsBack"), getZIndex());
        this.attachChild(background);
    }

    protected void createLevelButtons() {
        TiledTextureRegion doorTexture = rm.getTiledTextureRegion("LevelsDoorBtn");
        TiledTextureRegion challengeTexture = rm.getTiledTextureRegion("LevelsChallengeBtn");
        TextureRegion shieldTexture = rm.getTextureRegion("LevelsShield");
        levelButtons = new ArrayList<StageObject>();
        for (int i = 0; i < numberOfLevels; i++) {

            TiledTextureRegion currentTexture;
            // Every fifth level, the last in each five-button row, uses the challenge texture: i =
            // 4 is level 5, i = 9 is level 10.
            if ((i + 1) % 5 == 0) {
                currentTexture = challengeTexture.deepCopy();
            } else {
                currentTexture = doorTexture.deepCopy();
            }
            // Each grid cell is 83 × 123 units: i = 7 lands in column 2, row 1, at x = 23 + 83 × 2
            // = 189, y = 9 + 123 × 1 = 132.
            levelButtons.add(
                    new StageObject(
                            startX + (paddingX + 82) * (i % col),
                            startY + (paddingY + 122) * (i / col),
                            82, 122,
                            currentTexture,
                            0, getZIndex()));

            // Same test LevelController.processLevelButtonClick uses before it starts a level;
            // matching buttons show tile 1.
            if (i <= (Constants.AVAILABLE_LEVELS.intValue() - 1)) {
                levelButtons.get(levelButtons.size() - 1).setCurrentTileIndex(1);
            }


            StageSprite shield = new StageSprite(-1, 85, 84, 48, shieldTexture.deepCopy(), getZIndex());

            final ChangeableText levelNumber = new ChangeableText(0, 0, FontsEnum.RODEO_BOLD, Integer.toString(i + 1));

            // Centres the number on the point (40, 25) of the 84 × 48 shield, which sits 85 units
            // down each button.
            levelNumber.setPosition(StagePosition.applyH(40) - levelNumber.getWidth() / 2,
                    StagePosition.applyV(25) - levelNumber.getHeight() / 2);

            levelNumber.setColor(0.18f, 0.13f, 0.075f);
            shield.attachChild(levelNumber);
            levelButtons.get(levelButtons.size() - 1).attachChild(shield);


        }
    }

    public void scrollDownToCurrentLevel() {
        if (isScrollAvailable) {
            int levelNumberToScrollDown;
            // Clamps to the last button, so a current level beyond the grid, e.g. 300 with 250
            // buttons, scrolls to index 249.
            if (Constants.CurrentLevel() >= levelButtons.size()) {
                levelNumberToScrollDown = levelButtons.size() - 1;
            } else {
                levelNumberToScrollDown = Constants.CurrentLevel();
            }
            super.doSetPosDirect(-levelButtons.get(levelNumberToScrollDown).getY());
        }
    }

    public int getWrapperHeight() {
        // Counts whole rows of five: 250 levels give 50 rows of applyV(123), minus applyV(582).
        float availableHeight = StagePosition.applyV(122 + paddingY) * (numberOfLevels / 5)
                - StagePosition.applyV(panelHeight - 20);
        return (int) availableHeight;
    }
}
