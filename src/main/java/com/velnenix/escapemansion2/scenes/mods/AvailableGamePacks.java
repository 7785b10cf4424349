/*
 * Builds the four GamePack constants once, when the class initialises, and the rest of the game
 * reads them as static fields. Each pack pairs a name and three numbers with an ordered list of
 * stage classes, which the private stages helper copies into a list of its own. Christmas lists 19
 * classes and passes 18, in line with the end-entry rule that classic and halloween follow.
 */
package com.velnenix.escapemansion2.scenes.mods;

import com.velnenix.escapemansion2.scenes.stages.*;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The four stage packs. Only literals are used: Constants reads classic while it is still
 * initialising, so its fields may not be set yet when this class initialises.
 * The last entry of classic, halloween and christmas is an empty end-of-list class that
 * progression never reaches and that is never counted as available.
 */
public class AvailableGamePacks {

    /**
     * Lists Stage1 to Stage233, 233 classes. The last argument, 232, is that count without the end
     * entry, and the second argument, 0, is the number just below Stage1, as 1000 and 2000 are for
     * the other two seasonal packs.
     */
    public static final GamePack classic = new GamePack("classic", 0, 7, 232, stages(
            Stage1.class, Stage2.class, Stage3.class, Stage4.class, Stage5.class, Stage6.class, Stage7.class, Stage8.class, Stage9.class, Stage10.class,
            Stage11.class, Stage12.class, Stage13.class, Stage14.class, Stage15.class, Stage16.class, Stage17.class, Stage18.class, Stage19.class, Stage20.class,
            Stage21.class, Stage22.class, Stage23.class, Stage24.class, Stage25.class, Stage26.class, Stage27.class, Stage28.class, Stage29.class, Stage30.class,
            Stage31.class, Stage32.class, Stage33.class, Stage34.class, Stage35.class, Stage36.class, Stage37.class, Stage38.class, Stage39.class, Stage40.class,
            Stage41.class, Stage42.class, Stage43.class, Stage44.class, Stage45.class, Stage46.class, Stage47.class, Stage48.class, Stage49.class, Stage50.class,
            Stage51.class, Stage52.class, Stage53.class, Stage54.class, Stage55.class, Stage56.class, Stage57.class, Stage58.class, Stage59.class, Stage60.class,
            Stage61.class, Stage62.class, Stage63.class, Stage64.class, Stage65.class, Stage66.class, Stage67.class, Stage68.class, Stage69.class, Stage70.class,
            Stage71.class, Stage72.class, Stage73.class, Stage74.class, Stage75.class, Stage76.class, Stage77.class, Stage78.class, Stage79.class, Stage80.class,
            Stage81.class, Stage82.class, Stage83.class, Stage84.class, Stage85.class, Stage86.class, Stage87.class, Stage88.class, Stage89.class, Stage90.class,
            Stage91.class, Stage92.class, Stage93.class, Stage94.class, Stage95.class, Stage96.class, Stage97.class, Stage98.class, Stage99.class, Stage100.class,
            Stage101.class, Stage102.class, Stage103.class, Stage104.class, Stage105.class, Stage106.class, Stage107.class, Stage108.class, Stage109.class, Stage110.class,
            Stage111.class, Stage112.class, Stage113.class, Stage114.class, Stage115.class, Stage116.class, Stage117.class, Stage118.class, Stage119.class, Stage120.class,
            Stage121.class, Stage122.class, Stage123.class, Stage124.class, Stage125.class, Stage126.class, Stage127.class, Stage128.class, Stage129.class, Stage130.class,
            Stage131.class, Stage132.class, Stage133.class, Stage134.class, Stage135.class, Stage136.class, Stage137.class, Stage138.class, Stage139.class, Stage140.class,
            Stage141.class, Stage142.class, Stage143.class, Stage144.class, Stage145.class, Stage146.class, Stage147.class, Stage148.class, Stage149.class, Stage150.class,
            Stage151.class, Stage152.class, Stage153.class, Stage154.class, Stage155.class, Stage156.class, Stage157.class, Stage158.class, Stage159.class, Stage160.class,
            Stage161.class, Stage162.class, Stage163.class, Stage164.class, Stage165.class, Stage166.class, Stage167.class, Stage168.class, Stage169.class, Stage170.class,
            Stage171.class, Stage172.class, Stage173.class, Stage174.class, Stage175.class, Stage176.class, Stage177.class, Stage178.class, Stage179.class, Stage180.class,
            Stage181.class, Stage182.class, Stage183.class, Stage184.class, Stage185.class, Stage186.class, Stage187.class, Stage188.class, Stage189.class, Stage190.class,
            Stage191.class, Stage192.class, Stage193.class, Stage194.class, Stage195.class, Stage196.class, Stage197.class, Stage198.class, Stage199.class, Stage200.class,
            Stage201.class, Stage202.class, Stage203.class, Stage204.class, Stage205.class, Stage206.class, Stage207.class, Stage208.class, Stage209.class, Stage210.class,
            Stage211.class, Stage212.class, Stage213.class, Stage214.class, Stage215.class, Stage216.class, Stage217.class, Stage218.class, Stage219.class, Stage220.class,
            Stage221.class, Stage222.class, Stage223.class, Stage224.class, Stage225.class, Stage226.class, Stage227.class, Stage228.class, Stage229.class, Stage230.class,
            Stage231.class, Stage232.class, Stage233.class));

    /**
     * Holds the same first seven classes as classic, but in its own list. With no end entry, its
     * last argument, 7, equals the full list length rather than the length less one.
     */
    public static final GamePack tutorial = new GamePack("tutorial", 0, 6, 7, stages(
            Stage1.class, Stage2.class, Stage3.class, Stage4.class, Stage5.class, Stage6.class, Stage7.class));

    /**
     * Eleven classes, Stage1001 to Stage1011; the last argument, 10, leaves out the end entry, and
     * the second argument, 1000, is the number just below the first class.
     */
    public static final GamePack halloween = new GamePack("halloween", 1000, 0, 10, stages(
            Stage1001.class, Stage1002.class, Stage1003.class, Stage1004.class, Stage1005.class, Stage1006.class, Stage1007.class, Stage1008.class, Stage1009.class, Stage1010.class,
            Stage1011.class));

    // Stage2004 and Stage2019 do not exist, so doors 19 and 20 of the map stay locked.
    public static final GamePack christmas = new GamePack("christmas", 2000, 0, 18, stages(
            Stage2001.class, Stage2002.class, Stage2003.class, Stage2005.class, Stage2006.class, Stage2007.class, Stage2008.class, Stage2009.class, Stage2010.class, Stage2011.class,
            Stage2012.class, Stage2013.class, Stage2014.class, Stage2015.class, Stage2016.class, Stage2017.class, Stage2018.class, Stage2020.class, Stage2021.class));

    /**
     * Arrays.asList returns a fixed-size view over the array, so it is copied into a new
     * ArrayList; each pack can then grow or shrink its own list without touching another pack that
     * names the same classes.
     */
    private static ArrayList<Class> stages(Class... stages) {
        return new ArrayList<Class>(Arrays.asList(stages));
    }
}
