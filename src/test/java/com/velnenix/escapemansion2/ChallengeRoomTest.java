package com.velnenix.escapemansion2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.velnenix.escapemansion2.minigames.MiniGame;
import com.velnenix.escapemansion2.minigames.findmatch.Card;
import com.velnenix.escapemansion2.minigames.fullsquare.FullSquareGame;
import com.velnenix.escapemansion2.minigames.plumber.Tile;
import com.velnenix.escapemansion2.minigames.plumber.TileType;
import com.velnenix.escapemansion2.minigames.shellgame.Shell;
import com.velnenix.escapemansion2.minigames.unblockme.Block;
import com.velnenix.escapemansion2.minigames.unblockme.UnblockLevels;
import com.velnenix.escapemansion2.minigames.unblockme.UnblockMeGame;
import com.velnenix.escapemansion2.objects.CustomNumber;
import com.velnenix.escapemansion2.scenes.ChallengeRoom;
import com.velnenix.escapemansion2.scenes.GameScene;
import com.velnenix.escapemansion2.scenes.TopRoom;
import com.velnenix.escapemansion2.scenes.achievements.AchievementsManager;
import com.velnenix.escapemansion2.scenes.map.MenuScene;
import com.velnenix.escapemansion2.scenes.mods.AvailableGamePacks;
import com.velnenix.escapemansion2.scenes.shop.LevelShopView;
import com.velnenix.escapemansion2.vo.Constants;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Challenge rooms (every fifth classic room) as GameScene builds them: the target dialog and the
 * 3-2-1 countdown, each minigame won by touches on its board, the timer running out, Replay, and
 * a time good bought in the level shop.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeRoomTest {
	private Game game;
	private long challengeBeganAt;

	@Test
	public void unblockMeIsWonByDraggingTheBlocksAndTheDoorOpens() {
		ChallengeRoom room = startChallenge(5);
		UnblockMeGame unblockMe = find(Game.scene(), e -> e instanceof UnblockMeGame);
		solveUnblockMe(unblockMe, UnblockLevels.getLevel(1), roomHand());
		assertDoorOpens(room);
	}

	@Test
	public void plumberIsWonByTurningTheTilesAndHasNoTimeLimit() {
		ChallengeRoom room = startChallenge(10);
		// Room 10's time is -1: the timer shows infinity and never starts.
		assertFalse(room.isTimerActive());
		assertTrue(shown(find(Game.scene(), asset("challenge/infinity.png"))));
		// Level 1's pipe from [0][0] (fed from above) to [4][4] (out to the right), as quarter
		// turns from each tile's unturned shape: a Line lies across at 0, a Corner opens up and left.
		int[][] turns = {
				{1, -1, -1, -1, -1},
				{1, 0, 0, 3, -1},
				{-1, -1, 2, 0, -1},
				{-1, -1, 1, 0, 3},
				{-1, -1, -1, -1, 1}};
		for (IEntity e : Inside.findAll(Game.scene(), e -> e instanceof Tile)) {
			Tile tile = (Tile) e;
			int want = turns[tile.getIndex().yIndex][tile.getIndex().xIndex];
			if (want < 0) {
				continue;
			}
			int period = tile.getType() == TileType.Line ? 2 : 4;
			int taps = Math.floorMod(want - Math.round(tile.getRotation()) / 90, period);
			for (int i = 0; i < taps; i++) {
				game.tapOn(tile.getSprite());
				game.advance(0.15);
			}
		}
		assertDoorOpens(room);
	}

	@Test
	public void shellGameIsWonByTappingTheCupWithTheBall() {
		ChallengeRoom room = startChallenge(15);
		// The ball is shown under one cup before the shuffle; keep an eye on that cup.
		Shape ball = find(Game.scene(), e -> asset(e, "minigames/shellgame/ball.png") && asset(e.getParent(), "minigames/shellgame/table.png"));
		game.runUntil(() -> ball.isVisible(), 10);
		Shell cup = null;
		for (IEntity e : Inside.findAll(Game.scene(), e -> e instanceof Shell)) {
			if (cup == null || Math.abs(e.getX() - ball.getX()) < Math.abs(cup.getX() - ball.getX())) {
				cup = (Shell) e;
			}
		}
		List<IEntity> slots = Inside.findAll(Game.scene(), asset("minigames/shellgame/hole.png"));
		for (int round = 1; round <= slots.size(); round++) {
			// Taps during the shuffle are ignored; the round is won when its slot on the signboard
			// gets a ball.
			double waited = 0;
			while (countShownBalls(slots) < round) {
				assertTrue("round " + round + " not won", waited < 30);
				game.tapOn((Shape) cup.getChild(0));
				game.advance(0.1);
				waited += 0.25;
			}
		}
		assertDoorOpens(room);
	}

	@Test
	public void findMatchIsWonByTappingThePairsSeenInTheReveal() {
		ChallengeRoom room = startChallenge(20);
		List<IEntity> cards = Inside.findAll(Game.scene(), e -> e instanceof Card);
		assertEquals(20, cards.size());
		// The cards are shown face up once at the start; remember the pairs.
		game.runUntil(() -> cards.stream().allMatch(c -> ((Card) c).isFlipped()), 10);
		Map<Object, List<Card>> pairs = new LinkedHashMap<>();
		for (IEntity c : cards) {
			pairs.computeIfAbsent(((Card) c).getTexture(), k -> new ArrayList<>()).add((Card) c);
		}
		assertEquals(10, pairs.size());
		game.runUntil(() -> cards.stream().noneMatch(c -> ((Card) c).isFlipped()), 10);
		game.advance(0.3);
		for (List<Card> pair : pairs.values()) {
			for (Card card : pair) {
				// A card's front face is its touch area.
				game.tapOn((Shape) card.getChild(0));
			}
			game.advance(0.5);
		}
		assertDoorOpens(room);
	}

	@Test
	public void aMismatchedPairInRoom60CostsTwoSeconds() {
		startChallenge(60);
		List<IEntity> cards = Inside.findAll(Game.scene(), e -> e instanceof Card);
		game.runUntil(() -> cards.stream().allMatch(c -> ((Card) c).isFlipped()), 10);
		Card first = (Card) cards.get(0);
		Card other = (Card) cards.stream().filter(c -> ((Card) c).getTexture() != first.getTexture()).findFirst().get();
		game.runUntil(() -> cards.stream().noneMatch(c -> ((Card) c).isFlipped()), 10);
		game.advance(0.3);
		game.tapOn((Shape) first.getChild(0));
		game.tapOn((Shape) other.getChild(0));
		Shape timeIsUp = find(Game.scene(), asset("challenge/time_is_up.png"));
		game.runUntil(() -> shown(timeIsUp), 80);
		// Room 60 has 70 seconds.
		assertEquals(68, (SystemClock.uptimeMillis() - challengeBeganAt) / 1000.0, 0.2);
	}

	@Test
	public void aCardTappedTwiceWhileItTurnsIsNoPairWithItself() {
		startChallenge(20);
		List<IEntity> cards = Inside.findAll(Game.scene(), e -> e instanceof Card);
		game.runUntil(() -> cards.stream().allMatch(c -> ((Card) c).isFlipped()), 10);
		game.runUntil(() -> cards.stream().noneMatch(c -> ((Card) c).isFlipped()), 10);
		game.advance(0.3);
		Card card = (Card) cards.get(0);
		float[] at = Game.centre((Shape) card.getChild(0));
		// Down, up and down again inside the card's 0.1 s turn.
		game.touch(MotionEvent.ACTION_DOWN, at[0], at[1]);
		game.advance(0.02);
		game.touch(MotionEvent.ACTION_UP, at[0], at[1]);
		game.advance(0.02);
		game.touch(MotionEvent.ACTION_DOWN, at[0], at[1]);
		game.touch(MotionEvent.ACTION_UP, at[0], at[1]);
		game.advance(1.5);
		assertTrue(card.isVisible());
	}

	@Test
	public void aSecondQuickTapOnTheTargetStartsNoSecondTimer() {
		game = Game.start();
		game.openRoom(AvailableGamePacks.classic, 19);
		ChallengeRoom room = (ChallengeRoom) Game.room();
		Entity container = Inside.field(room, "targetContainer");
		game.runUntil(() -> container.getScaleX() > 0.9f, 5);
		Shape target = find(Game.scene(), asset("challenge/menu_target.png"));
		// The second tap comes while the dialog shrinks but is still above half size.
		game.tapOn(target);
		game.tapOn(target);
		game.advance(1);
		int before = secondsShown();
		game.advance(5);
		assertEquals(before - 5, secondsShown(), 1);
	}

	@Test
	public void fullSquareIsWonByTappingTheWayThroughEveryCell() {
		ChallengeRoom room = startChallenge(80);
		FullSquareGame fullSquare = find(Game.scene(), e -> e instanceof FullSquareGame);
		solveFullSquare(fullSquare, roomHand());
		assertDoorOpens(room);
	}

	@Test
	public void leadTheBallIsWonBySwipingTheBallToTheGoal() {
		ChallengeRoom room = startChallenge(95);
		Shape ball = find(Game.scene(), asset("minigames/leadtheball/ball.png"));
		// Level 2: the ball at row 2, column 2 slides until a barrier; the goal is at row 3,
		// column 3 (T up, R right, D down, L left).
		for (char move : "TRDLTLDLTRTLDLT".toCharArray()) {
			float[] at = Game.centre(ball);
			float dx = move == 'R' ? 60 : move == 'L' ? -60 : 0;
			float dy = move == 'D' ? 60 : move == 'T' ? -60 : 0;
			game.drag(at[0], at[1], at[0] + dx, at[1] + dy);
			float[] before;
			do {
				before = Game.centre(ball);
				game.advance(0.1);
			} while (!Arrays.equals(before, Game.centre(ball)));
		}
		assertDoorOpens(room);
	}

	@Test
	public void timeRunsOutOnTheEngineClockAndReplayRebuildsTheRoom() {
		ChallengeRoom room = startChallenge(5);
		assertTrue(room.isTimerActive());
		int played = AchievementsManager.getInstance().getAchievementModel().getChallengeGamesPlayed();
		Shape timeIsUp = find(Game.scene(), asset("challenge/time_is_up.png"));
		game.runUntil(() -> shown(timeIsUp), 30);
		// Room 5 has 15 seconds.
		assertEquals(15, (SystemClock.uptimeMillis() - challengeBeganAt) / 1000.0, 0.2);
		assertEquals(played + 1, AchievementsManager.getInstance().getAchievementModel().getChallengeGamesPlayed());
		game.advance(0.6);

		game.tapOn(label("LabelReplay"));
		// The room is built again behind the transition, and shows its target dialog once uncovered.
		game.runUntil(() -> Game.room() != room && Game.room().isLoaded() && !Constants.isIgnoreTouch
				&& shown(find(Game.scene(), asset("challenge/menu_target.png"))), 30);
		ChallengeRoom replayed = startChallenge((ChallengeRoom) Game.room());
		assertNotSame(room, replayed);
		assertEquals(15, secondsShown(), 1);

		Shape timeIsUpAgain = find(Game.scene(), asset("challenge/time_is_up.png"));
		game.runUntil(() -> shown(timeIsUpAgain), 30);
		game.advance(0.6);
		game.tapOn(label("LabelChallengeMenu"));
		game.runUntil(() -> Game.scene() instanceof MenuScene, 30);
	}

	@Test
	public void aTimeGoodBoughtInTheLevelShopAddsItsShareOfTheTime() {
		ChallengeRoom room = startChallenge(5);
		game.advance(2);
		game.tapOn(((GameScene) Game.scene()).getHintIcon().getHintIcon());
		LevelShopView shop = room.getShopController().getLevelShopView();
		assertTrue(room.getShopController().isShopViewShowed());
		// The second good: 20% more time, 3 of room 5's 15 seconds.
		game.tapOn(shop.getGoodsButtons().get(1));
		game.tapOn(shop.getBuyButton());
		assertTrue(shop.getGoodsViews().get(1).isPurchased());
		game.tapOn(shop.getCloseButton());
		assertFalse(room.getShopController().isShopViewShowed());
		Shape timeIsUp = find(Game.scene(), asset("challenge/time_is_up.png"));
		game.runUntil(() -> shown(timeIsUp), 30);
		assertEquals(18, (SystemClock.uptimeMillis() - challengeBeganAt) / 1000.0, 0.2);
	}

	@Test
	public void rooms195And215BuildAndHaveNoTimeLimit() {
		for (int number : new int[] {195, 215}) {
			ChallengeRoom room = startChallenge(number);
			game.advance(3);
			assertFalse(room.isTimerActive());
			assertTrue(shown(find(Game.scene(), asset("challenge/infinity.png"))));
			assertFalse(shown(find(Game.scene(), asset("challenge/time_is_up.png"))));
			Constants.sceneManager.setMainMenuScreen();
			game.runUntil(() -> Game.scene() instanceof MenuScene, 30);
		}
	}

	/** Every level of the two tables is solved on its own board, by touches on it. */
	@Test
	public void everyUnblockMeAndFullSquareLevelIsSolvedOnItsBoard() {
		game = Game.start();
		// A room without a time limit lends its textures to the boards.
		game.openRoom(AvailableGamePacks.classic, 9);
		TopRoom room = Game.room();
		for (int level = 1; level <= 13; level++) {
			UnblockMeGame board = new UnblockMeGame(room, level);
			room.attachChild(board);
			solveUnblockMe(board, UnblockLevels.getLevel(level), boardHand(board));
			assertTrue("UnblockMe level " + level, board.isFinished());
			board.detachSelf();
		}
		for (int level = 1; level <= 9; level++) {
			FullSquareGame board = new FullSquareGame(room, level);
			room.attachChild(board);
			solveFullSquare(board, boardHand(board));
			assertTrue("FullSquare level " + level, board.isFinished());
			board.detachSelf();
		}
	}

	// ---- rooms ----

	/** Opens classic room number n as its map door does and plays through the target dialog and countdown. */
	private ChallengeRoom startChallenge(int number) {
		if (game == null) {
			game = Game.start();
		}
		game.openRoom(AvailableGamePacks.classic, number - 1);
		return startChallenge((ChallengeRoom) Game.room());
	}

	private ChallengeRoom startChallenge(ChallengeRoom room) {
		Shape target = find(Game.scene(), asset("challenge/menu_target.png"));
		assertTrue(shown(target));
		Shape countdown = find(Game.scene(), asset("challenge/countdown.png"));
		List<Integer> shownTiles = new ArrayList<>();
		double waited = 0;
		while (!room.isChallengeBegan()) {
			assertTrue("the countdown does not end", waited < 15);
			int tile = ((AnimatedSprite) countdown).getCurrentTileIndex();
			if (shown(countdown) && countdown.getScaleX() > 0 && (shownTiles.isEmpty() || shownTiles.get(shownTiles.size() - 1) != tile)) {
				shownTiles.add(tile);
			}
			game.advance(1 / 60.0);
			waited += 1 / 60.0;
		}
		challengeBeganAt = SystemClock.uptimeMillis();
		assertEquals(Arrays.asList(2, 1, 0), shownTiles);
		game.runUntil(() -> !shown(target), 5);
		return room;
	}

	private void assertDoorOpens(ChallengeRoom room) {
		game.runUntil(room::isDoorOpen, 30);
	}

	private static int secondsShown() {
		IEntity timer = find(Game.scene(), asset("challenge/patch.png")).getParent();
		return ((CustomNumber) find(timer, e -> e instanceof CustomNumber)).getNumber();
	}

	private static Shape label(String key) {
		Object region = ((GameScene) Game.scene()).getResourceManager().getTextureRegion(key);
		return find(Game.scene(), e -> e instanceof BaseSprite && ((BaseSprite) e).getTextureRegion() == region);
	}

	private static int countShownBalls(List<IEntity> slots) {
		int n = 0;
		for (IEntity slot : slots) {
			n += shown(((Entity) slot).getChild(0)) ? 1 : 0;
		}
		return n;
	}

	// ---- UnblockMe: the shortest slides found on the level table, made as drags on the board ----

	private void solveUnblockMe(UnblockMeGame board, Integer[][] level, Hand hand) {
		// Blocks of the table: cells in row-major order, laid across when the first two share a row.
		Map<Integer, List<int[]>> cells = new HashMap<>();
		for (int r = 0; r < 6; r++) {
			for (int c = 0; c < 6; c++) {
				if (level[r][c] != 0) {
					cells.computeIfAbsent(level[r][c], k -> new ArrayList<>()).add(new int[] {r, c});
				}
			}
		}
		int n = cells.size();
		boolean[] across = new boolean[n + 1];
		for (int b = 1; b <= n; b++) {
			across[b] = cells.get(b).get(0)[0] == cells.get(b).get(1)[0];
		}
		// Breadth-first over the blocks' offsets; a block slides over free cells along its line.
		Map<String, int[]> cameFrom = new HashMap<>();
		ArrayDeque<int[]> queue = new ArrayDeque<>();
		int[] start = new int[n + 1];
		cameFrom.put(Arrays.toString(start), null);
		queue.add(start);
		int[] goal = null;
		while (!queue.isEmpty() && goal == null) {
			int[] state = queue.poll();
			int[][] grid = new int[6][6];
			for (int b = 1; b <= n; b++) {
				for (int[] cell : cells.get(b)) {
					grid[cell[0] + (across[b] ? 0 : state[b])][cell[1] + (across[b] ? state[b] : 0)] = b;
				}
			}
			for (int b = 1; b <= n && goal == null; b++) {
				for (int dir = -1; dir <= 1 && goal == null; dir += 2) {
					List<int[]> body = cells.get(b);
					int[] lead = body.get(dir < 0 ? 0 : body.size() - 1);
					int r = lead[0] + (across[b] ? 0 : state[b]);
					int c = lead[1] + (across[b] ? state[b] : 0);
					for (int d = dir; ; d += dir) {
						int rr = r + (across[b] ? 0 : d);
						int cc = c + (across[b] ? d : 0);
						if (rr < 0 || rr > 5 || cc < 0 || cc > 5 || grid[rr][cc] != 0) {
							break;
						}
						int[] next = state.clone();
						next[b] += d;
						if (cameFrom.containsKey(Arrays.toString(next))) {
							continue;
						}
						cameFrom.put(Arrays.toString(next), new int[] {b, d});
						queue.add(next);
						if (b == 1 && cc == 5) {
							goal = next;
							break;
						}
					}
				}
			}
		}
		assertNotNull("no way out on the table", goal);
		List<int[]> moves = new ArrayList<>();
		for (int[] s = goal; cameFrom.get(Arrays.toString(s)) != null; ) {
			int[] move = cameFrom.get(Arrays.toString(s));
			moves.add(0, move);
			s = s.clone();
			s[move[0]] -= move[1];
		}
		// Replay: drag the block on the board by the slide's length in the board's 65-unit cells.
		int[] offset = new int[n + 1];
		for (int[] move : moves) {
			int b = move[0];
			int r = cells.get(b).get(0)[0] + (across[b] ? 0 : offset[b]);
			int c = cells.get(b).get(0)[1] + (across[b] ? offset[b] : 0);
			Block block = find(board, e -> e instanceof Block && ((Block) e).getPositions().contains(new Point(r, c)));
			float[] at = Game.centre(block.getSprite());
			hand.drag(at[0], at[1], at[0] + (across[b] ? move[1] * 65 : 0), at[1] + (across[b] ? 0 : move[1] * 65));
			hand.idle(0.15);
			offset[b] += move[1];
		}
	}

	// ---- FullSquare: a way through every cell found on the board as drawn, made as taps ----

	private void solveFullSquare(MiniGame board, Hand hand) {
		List<IEntity> nodes = Inside.findAll(board, asset("minigames/fullsquare/nodes.png"));
		List<IEntity> blocks = Inside.findAll(board, asset("minigames/fullsquare/block.png"));
		int size = (int) Math.round(Math.sqrt(nodes.size() + blocks.size()));
		float cellW = ((Shape) nodes.get(0)).getWidth();
		float cellH = ((Shape) nodes.get(0)).getHeight();
		Shape[][] node = new Shape[size][size];
		long blocked = 0;
		for (IEntity e : nodes) {
			node[Math.round(e.getY() / cellH)][Math.round(e.getX() / cellW)] = (Shape) e;
		}
		for (IEntity e : blocks) {
			blocked |= 1L << (Math.round(e.getY() / cellH) * size + Math.round(e.getX() / cellW));
		}
		List<Integer> way = null;
		for (int startCell = 0; startCell < size * size && way == null; startCell++) {
			if ((blocked >> startCell & 1) == 0) {
				way = fill(size, blocked | 1L << startCell, startCell, new HashSet<>());
				if (way != null) {
					way.add(0, startCell);
				}
			}
		}
		assertNotNull("no way through every cell", way);
		// Tap the start, then for each slide the cell next to the head in its direction.
		int head = way.get(0);
		hand.tap(Game.centre(node[head / size][head % size]));
		for (int step = 1; step < way.size(); step++) {
			int to = way.get(step);
			int dr = Integer.signum(to / size - head / size);
			int dc = Integer.signum(to % size - head % size);
			hand.tap(Game.centre(node[head / size + dr][head % size + dc]));
			head = to;
		}
	}

	/** The heads after each slide that fill the board from here, or null; a slide runs until blocked. */
	private static List<Integer> fill(int size, long filled, int head, Set<Long> deadEnds) {
		if (Long.bitCount(filled) == size * size) {
			return new ArrayList<>();
		}
		long key = filled * 64 + head;
		if (deadEnds.contains(key)) {
			return null;
		}
		int[][] dirs = {{-1, 0}, {1, 0}, {0, -1}, {0, 1}};
		for (int[] d : dirs) {
			int r = head / size;
			int c = head % size;
			long now = filled;
			while (r + d[0] >= 0 && r + d[0] < size && c + d[1] >= 0 && c + d[1] < size
					&& (now >> ((r + d[0]) * size + c + d[1]) & 1) == 0) {
				r += d[0];
				c += d[1];
				now |= 1L << (r * size + c);
			}
			if (now != filled) {
				List<Integer> rest = fill(size, now, r * size + c, deadEnds);
				if (rest != null) {
					rest.add(0, r * size + c);
					return rest;
				}
			}
		}
		deadEnds.add(key);
		return null;
	}

	// ---- touches ----

	/** Touches at 480x800 design coordinates, and the game's time between them. */
	private interface Hand {
		void tap(float[] at);

		void drag(float x1, float y1, float x2, float y2);

		void idle(double seconds);
	}

	/** Touches through MainActivity, as a player's. */
	private Hand roomHand() {
		return new Hand() {
			public void tap(float[] at) {
				game.tap(at[0], at[1]);
			}

			public void drag(float x1, float y1, float x2, float y2) {
				game.drag(x1, y1, x2, y2);
			}

			public void idle(double seconds) {
				game.advance(seconds);
			}
		};
	}

	/** Touches handed straight to a board that is not the room's own, in the same rhythm. */
	private Hand boardHand(MiniGame board) {
		return new Hand() {
			private void touch(int action, float x, float y) {
				board.handleTouch(TouchEvent.obtain(x * Constants.STAGE_SCALE_X, y * Constants.STAGE_SCALE_Y, action, null));
			}

			public void tap(float[] at) {
				touch(TouchEvent.ACTION_DOWN, at[0], at[1]);
				game.advance(0.05);
				touch(TouchEvent.ACTION_UP, at[0], at[1]);
				game.advance(0.1);
			}

			public void drag(float x1, float y1, float x2, float y2) {
				touch(TouchEvent.ACTION_DOWN, x1, y1);
				for (int i = 1; i <= 10; i++) {
					game.advance(0.02);
					touch(TouchEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
				}
				touch(TouchEvent.ACTION_UP, x2, y2);
				game.advance(0.1);
			}

			public void idle(double seconds) {
				game.advance(seconds);
			}
		};
	}

	// ---- the entity tree ----

	private static Predicate<IEntity> asset(String path) {
		return e -> asset(e, path);
	}

	private static boolean asset(IEntity e, String path) {
		return e instanceof BaseSprite && ((BaseSprite) e).getTextureRegion().getAssetPath().endsWith(path);
	}

	@SuppressWarnings("unchecked")
	private static <T extends IEntity> T find(IEntity root, Predicate<IEntity> match) {
		List<IEntity> found = Inside.findAll(root, match);
		assertFalse("not in the room", found.isEmpty());
		return (T) found.get(0);
	}

	/** Visible itself and through every parent up to the scene. */
	private static boolean shown(IEntity e) {
		for (; e != null; e = e.getParent()) {
			if (!e.isVisible()) {
				return false;
			}
			if (e == Game.scene()) {
				return true;
			}
		}
		return false;
	}
}
