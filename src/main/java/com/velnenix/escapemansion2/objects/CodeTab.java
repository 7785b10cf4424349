/*
 * Numeric code panel placed into a room: the constructor builds and attaches the hull, projector,
 * light rays, number pad, result light and per-digit glows, all of them starting off-screen or
 * transparent. show and hide drive a two-stage animation through processShowing and processHiding,
 * which use the selected flags of the projector and the rays to know which stage has finished.
 * processButtonsClick collects digit taps into a string and checks it each time its length reaches
 * the code length, and showLight reports a match to the listener. The isShown, isInAction and
 * isLocked flags gate the entry points so that input and animations do not overlap.
 */
package com.velnenix.escapemansion2.objects;

import android.graphics.PointF;
import android.util.Log;

import com.velnenix.escapemansion2.scenes.ICodeTabListener;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.vo.MyPointF;
import com.velnenix.escapemansion2.vo.enums.SoundsEnum;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class CodeTab {
	/**
	 * Hull positions and sizes, indexed by the constructor's code_back_view, which must therefore
	 * be 0 or 1.
	 */
	private ArrayList<MyPointF> code_backs_places;
	private ArrayList<PointF> code_backs_sizes;

	private StageSprite code_back;
	private StageObject light;

	private StageSprite projector;
	private StageSprite projector_light;
	private UnseenButton close_button;

	private StageSprite number_buttons;

	private ArrayList<UnseenButton> numbers;
	private ArrayList<StageSprite> number_lights;

	private IEntityModifier.IEntityModifierListener motionListener;

	/**
	 * isShown is set only when the show animation fully ends and cleared only when the hide
	 * animation fully ends; isInAction is true while either of them runs.
	 */
	private boolean isShown;
	private boolean isLocked;
	private boolean isInAction;

	private int valueIndex;

	/**
	 * Index of the chosen hull variant, which the slide animations reuse to find its on-screen x.
	 */
	private int currentView;

	private String code;

	public static final int HUMAN_PAD = 1;
	public static final int ALIEN_PAD = 0;

	private String clickedData;
	private ICodeTabListener listener;

	private static final String TAG = CodeTab.class.getSimpleName();

	/**
	 * Tile indices into the two-column lights texture used by the result light.
	 */
	private static final int RED = 0;
	private static final int GREEN = 1;
	private TopRoom currentRoom;

	public CodeTab(final TopRoom room, ICodeTabListener listener, String code,
			int code_back_view, int button_view) {
		SoundsEnum.initCodeSounds();

		this.listener = listener;
		this.currentRoom = room;
		this.code = code;
		clickedData = "";

		currentView = code_back_view;

		isShown = false;
		isLocked = false;
		isInAction = false;

		String[] codeBackNames = { "code/hull.png", "code/hull_2.png" };
		// button_view selects one of these three pad skins, so it must lie in 0..2.
		String[] numberButtonsNames = { "code/button.png", "code/button_2.png",
				"code/button_3.png" };

		code_backs_places = new ArrayList<MyPointF>() {
			{
				add(new MyPointF(13, 132));
				add(new MyPointF(22, 84));

			}
		};

		code_backs_sizes = new ArrayList<PointF>() {
			{
				add(new PointF(467, 432));
				add(new PointF(435, 482));
			}
		};

		code_back = new StageSprite(0, 0,
				code_backs_sizes.get(code_back_view).x,
				code_backs_sizes.get(code_back_view).y,
				getSkin(codeBackNames[code_back_view], 512, 512), getDepth());
		// The hull starts just left of the screen at its final y, so processShowing only has to
		// slide it along x.
		code_back.setPosition(-code_back.getWidth(),
				code_backs_places.get(code_back_view).y);

		// Tiled two by one, so tile 0 is RED and tile 1 is GREEN; it stays hidden until showLight
		// runs.
		light = new StageObject(200, 320, 79, 79, getTiledSkin(
				"code/lights.png", 256, 128, 2, 1), 0, getDepth());
		light.setVisible(false);

		// Digit buttons are listed in the same order as number_lights, so a button's index in this
		// list picks its glow; each button carries its digit as data.
		numbers = new ArrayList<UnseenButton>() {
			{

				add(new UnseenButton(134, 412, 55, 55, getDepth(), "1"));
				add(new UnseenButton(101, 354, 55, 55, getDepth(), "2"));
				add(new UnseenButton(101, 295, 55, 55, getDepth(), "3"));
				add(new UnseenButton(148, 237, 55, 55, getDepth(), "4"));
				add(new UnseenButton(210, 222, 55, 55, getDepth(), "5"));
				add(new UnseenButton(274, 234, 55, 55, getDepth(), "6"));
				add(new UnseenButton(320, 292, 55, 55, getDepth(), "7"));
				add(new UnseenButton(322, 354, 55, 55, getDepth(), "8"));
				add(new UnseenButton(288, 412, 55, 55, getDepth(), "9"));
				add(new UnseenButton(210, 444, 55, 55, getDepth(), "0"));

			}
		};

		number_buttons = new StageSprite(90, 210, 300, 300, getSkin(
				numberButtonsNames[button_view], 512, 512), getDepth());
		number_buttons.setBlendFunction(GL10.GL_SRC_ALPHA,
				GL10.GL_ONE_MINUS_SRC_ALPHA);
		// The pad starts transparent; digit taps are accepted only once its fade-in has reached
		// exactly 1.
		number_buttons.setAlpha(0);

		projector_light = new StageSprite(66, 0, 344, 533, getSkin(
				"code/rays.png", 512, 256), getDepth());
		projector_light.setBlendFunction(GL10.GL_SRC_ALPHA,
				GL10.GL_ONE_MINUS_SRC_ALPHA);
		projector_light.setAlpha(0);

		// Placed at minus its own height, just above the top edge, which is where processShowing
		// drops it from.
		projector = new StageSprite(0, -115, 362, 115, getSkin(
				"code/projector.png", 512, 128), getDepth());
		// The close area carries no data, so processButtonsClick recognises it by identity.
		close_button = new UnseenButton(362, 124, 97, 100, getDepth());

		number_lights = new ArrayList<StageSprite>() {
			{
				add(new StageSprite(109, 395, 95, 94, getSkin(
						"code/lights/1.png", 128, 128), getDepth()));
				add(new StageSprite(90, 345, 81, 85, getSkin(
						"code/lights/2.png", 128, 128), getDepth()));
				add(new StageSprite(91.5f, 268, 88, 88, getSkin(
						"code/lights/3.png", 128, 128), getDepth()));
				add(new StageSprite(124, 218, 93, 93, getSkin(
						"code/lights/4.png", 128, 128), getDepth()));
				add(new StageSprite(196, 210, 86, 76, getSkin(
						"code/lights/5.png", 128, 128), getDepth()));
				add(new StageSprite(260, 218.5f, 93, 93, getSkin(
						"code/lights/6.png", 128, 128), getDepth()));
				add(new StageSprite(299, 268, 88, 88, getSkin(
						"code/lights/7.png", 128, 128), getDepth()));
				add(new StageSprite(306, 343.5f, 81, 85, getSkin(
						"code/lights/8.png", 128, 128), getDepth()));
				add(new StageSprite(276, 394.4f, 94, 94, getSkin(
						"code/lights/9.png", 128, 128), getDepth()));
				add(new StageSprite(196, 433, 86, 76, getSkin(
						"code/lights/0.png", 128, 128), getDepth()));
			}
		};

		room.attachChild(code_back);
		room.attachChild(number_buttons);
		room.attachChild(light);
		// The digit and close buttons are registered with the room for touch; the sprites are only
		// attached.
		for (UnseenButton btn : numbers) {
			room.attachAndRegisterTouch(btn);
		}

		room.attachChild(projector);
		room.attachChild(projector_light);

		room.attachAndRegisterTouch(close_button);

		for (StageSprite numLight : number_lights) {
			numLight.setBlendFunction(GL10.GL_SRC_ALPHA,
					GL10.GL_ONE_MINUS_SRC_ALPHA);
			numLight.setAlpha(0);
			room.attachChild(numLight);
		}

	}

	public StageSprite getNumber_buttons() {
		return number_buttons;
	}

	public StageSprite getProjector() {
		return projector;
	}

	public void updateDepth() {

	}

	/**
	 * Textures and depth come from the owning room, so the panel shares the room's texture loading
	 * and z index.
	 */
	private TextureRegion getSkin(String textureName, int textureW, int textureH) {
		return currentRoom.getSkin(textureName, textureW, textureH);
	}

	private TiledTextureRegion getTiledSkin(String textureName, int textureW,
			int textureH, int col, int row) {
		return currentRoom.getTiledSkin(textureName, textureW, textureH, col,
				row);
	}

	private int getDepth() {
		return currentRoom.getDepth();
	}

	public void show() {
		// Ignored while animating, while already shown, or while locked, so a solved panel cannot
		// reopen.
		if (!isInAction && !isShown && !isLocked) {
			SoundsEnum.playSound(SoundsEnum.CODE_PANEL_APPEARANCE);
			isInAction = true;
			processShowing();
		}
	}

	protected void showNumbers() {
		number_buttons.registerEntityModifier(new AlphaModifier(0.5f, 0, 1));
	}

	protected void processShowing() {
		// Stage one: slide the hull in and drop the projector over 0.5 s. When the projector's
		// move ends it is marked selected and this method runs again to start stage two.
		if (!projector.isSelected()) {
			code_back.registerEntityModifier(new MoveXModifier(0.5f,
					-code_back.getWidth(),
					code_backs_places.get(currentView).x));

			projector
					.registerEntityModifier(new MoveYModifier(0.5f, -projector
							.getHeight(), 0.0f,
							new IEntityModifier.IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									projector.setSelected(true);
									processShowing();
								}
							}));
		} else {
			// Stage two: fade in the pad and the rays together; the rays stop at 0.9 alpha, and
			// their finish ends the show and clears isInAction.
			if (!projector_light.isSelected()) {
				showNumbers();
				projector_light
						.registerEntityModifier(new AlphaModifier(
								0.5f,
								0,
								0.9f,
								new IEntityModifier.IEntityModifierListener() {
									@Override
									public void onModifierStarted(
											IModifier<IEntity> pModifier,
											IEntity pItem) {
									}

									@Override
									public void onModifierFinished(
											IModifier<IEntity> pModifier,
											IEntity pItem) {
										projector_light.setSelected(true);
										isShown = true;
										isInAction = false;
									}
								}));
			}
		}
	}

	protected void processHiding() {
		// Mirrors processShowing in half the time: the rays and pad fade out first, then the rays'
		// finish re-enters this method to slide the hull and projector away.
		if (projector_light.isSelected()) {
			// The pad fade is skipped when the pad is already transparent, so a modifier starting
			// at 1 never makes it flash visible.
			if (number_buttons.getAlpha() > 0)
				number_buttons
						.registerEntityModifier(new AlphaModifier(0.25f, 1, 0));

			projector_light
					.registerEntityModifier(new AlphaModifier(
							0.25f,
							0.9f,
							0,
							new IEntityModifier.IEntityModifierListener() {
								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									projector_light.setSelected(false);
									processHiding();
								}
							}));
		} else {
			if (projector.isSelected()) {
				code_back.registerEntityModifier(new MoveXModifier(0.25f,
						code_backs_places.get(currentView).x,
						-code_back.getWidth()));

				projector.registerEntityModifier(new MoveYModifier(0.25f, 0,
						-projector.getHeight(),
						new IEntityModifier.IEntityModifierListener() {
							@Override
							public void onModifierStarted(
									IModifier<IEntity> pModifier, IEntity pItem) {
							}

							@Override
							public void onModifierFinished(
									IModifier<IEntity> pModifier, IEntity pItem) {
								projector.setSelected(false);

								// Only here does the panel become hidden and idle again, so show
								// is refused until the slide-out ends.
								isShown = false;
								isInAction = false;
							}
						}));
			}
		}
	}

	public void hide() {
		// Does not check isLocked, which lets showLight hide the panel after locking it on a
		// correct code.
		if (!isInAction && isShown) {
			SoundsEnum.playSound(SoundsEnum.CODE_PANEL_CANCEL);
			isInAction = true;
			processHiding();
		}
	}

	public boolean isTabShown() {
		return isShown;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String newCode) {
		code = newCode;
	}

	/**
	 * Reports the panel's shown state, the same as isTabShown, not the entity visibility of its
	 * sprites.
	 */
	public boolean isVisible() {
		return isShown;
	}

	public void lock() {
		isLocked = true;
	}

	public boolean processButtonsClick(TouchEvent touchEvent,
			final Scene.ITouchArea touchArea) {
		if (!isLocked && isShown && !isInAction) {
			// A non-empty code is required because the check below takes the entered length modulo
			// the code length.
			if (code.length() > 0) {
				// Close clears any partial entry, so the next opening starts from an empty string.
				if (close_button.equals(touchArea)) {
					Log.i(TAG, "DATA: close_button");
					clickedData = "";
					hide();
					return true;
				}

				if (number_buttons.getAlpha() == 1) {
					for (final UnseenButton btn : numbers) {
						if (btn.equals(touchArea)) {

							// A button whose glow is still running is ignored; its selected flag
							// clears when the sequence of 0.1 s in, 0.1 s hold and 0.25 s out
							// ends, so a button accepts at most one tap per 0.45 s.
							if (btn.isSelected())
								return false;

							final UnseenButton lastClickedButton = btn;
							btn.setSelected(true);
							number_lights.get(numbers.indexOf(btn))
									.registerEntityModifier(
											new SequenceEntityModifier(
													new AlphaModifier(0.1f, 0,
															1),
													new DelayModifier(0.1f),
													new AlphaModifier(
															0.25f,
															1,
															0,
															new IEntityModifier.IEntityModifierListener() {
																@Override
																public void onModifierStarted(
																		IModifier<IEntity> pModifier,
																		IEntity pItem) {
																}

																@Override
																public void onModifierFinished(
																		IModifier<IEntity> pModifier,
																		IEntity pItem) {
																	lastClickedButton
																			.setSelected(false);
																}
															})));

							clickedData += btn.getData();
							Log.i(TAG, "TilIndex = " + clickedData + " "
									+ (clickedData.length() % code.length()));

							// A wrong attempt and the close button both clear the string, and a
							// match locks the panel, so while the code is unchanged each check
							// sees exactly code-length digits. Example: with code "1234", taps 1,
							// 2, 3, 4 give length 4, 4 % 4 == 0 and a match; taps 1, 2, 3, 5 turn
							// the light red and clear the input.
							if (clickedData.length() > 0
									&& clickedData.length() % code.length() == 0) {
								if (clickedData.contains(code)) {
									showLight(GREEN);
									// Locking at once blocks further taps during the one-second
									// green light.
									isLocked = true;
									SoundsEnum.playSound(SoundsEnum.CODE_CORRECT);
									valueIndex++;
								} else {
									showLight(RED);
									valueIndex = 0;
									clickedData = "";
									SoundsEnum.playSound(SoundsEnum.CODE_INCORRECT);
								}
							} else {
								valueIndex++;
							}

							// The click sound plays for every accepted digit, after any result
							// sound.
							SoundsEnum.playSound(SoundsEnum.NUMBER_CLICK);
							return true;
						}
					}

				}
			}
		}
		return false;
	}

	public void setLocked(boolean isLocked) {
		this.isLocked = isLocked;
	}

	/**
	 * Shows the result light for one second and sets its tile when the delay starts. On GREEN it
	 * then notifies the listener, locks the panel and hides it; on RED it only hides the light.
	 */
	private void showLight(final int lightIndex) {

		light.setVisible(true);

		light.registerEntityModifier(new DelayModifier(1f,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
						light.setCurrentTileIndex(lightIndex);
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						light.setVisible(false);

						if (lightIndex == GREEN) {
							listener.onCodeVerified();
							lock();
							hide();
						}
					}
				}));
	}
}
