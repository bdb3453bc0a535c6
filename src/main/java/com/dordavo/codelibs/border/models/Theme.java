/*
 * Holds one edge lighting theme as plain mutable data: an id and title, animation speed, border
 * size and corners, the border colors, a shape name, background settings, and three groups of
 * cutout sizes for a notch, a hole and an infility shape. Values go in through the single
 * constructor or the setters and come back unchanged from the getters; no method checks ranges or
 * combines fields. Implementing Serializable lets a Theme go through Java serialization, and its
 * field types (primitives, String and int[]) are serializable as well.
 */
package com.dordavo.codelibs.border.models;

import java.io.Serializable;

/**
 * Edge lighting theme settings.
 */
public class Theme implements Serializable {
    /**
     * The only constructor takes and assigns all 28 fields, so every theme is built with a value
     * for each one.
     */
    private int id;
    private String title;
    private int speed;
    private int size;
    private int cornerTop;
    private int cornerBottom;
    /**
     * The array is kept by reference: the constructor and setColor store the caller's array and
     * getColor returns that same array, so changing its elements elsewhere changes this theme. A
     * null or empty array is stored as given.
     */
    private int[] color;
    private String shape;
    private String colorBg;
    private String linkBg;
    /**
     * checkBackground is an int kept beside the two background strings colorBg and linkBg; nothing
     * in this class links them.
     */
    private int checkBackground;
    /**
     * The five notch values are plain ints with no range check; notchCheck below is a separate
     * flag, and setting it leaves them unchanged.
     */
    private int notchTop;
    private int notchBottom;
    private int notchHeight;
    private int notchRadiusBottom;
    private int notchRadiusTop;

    private boolean notchCheck;
    /**
     * holeX, holeY, the two radii and holeCorner are stored as given, with holeShape naming the
     * hole's shape as a string.
     */
    private int holeX;
    private int holeY;
    private int holeRadiusX;
    private int holeRadiusY;
    private int holeCorner;
    private String holeShape;
    /**
     * The infility group matches the notch layout: a width, a height, top and bottom radii, plus
     * its own shape string.
     */
    private int infilityWidth;
    private int infilityHeight;
    private int infilityRadiusTop;
    private int infilityRadiusBottom;
    private String infilityShape;

    /**
     * @param id                 theme id.
     * @param title              theme title.
     * @param speed              speed animate.
     * @param size               size border.
     * @param cornerTop          cornerTop single border.
     * @param cornerBottom       cornerBottom single border.
     * @param color              border colors.
     * @param shape              shape name in theme.
     * @param checkBackground    background type.
     * @param colorBg            color background.
     * @param linkBg             linkBg background.
     * @param notchTop           notchTop notch border.
     * @param notchBottom        notchBottom notch border.
     * @param notchHeight        notchHeight notch border.
     * @param notchRadiusBottom  notchRadiusBottom notch border.
     * @param notchRadiusTop     notchRadiusTop notch border.
     * @param notchCheck         check notchCheck theme.
     * @param holeX              holeX hole border.
     * @param holeY              holeY hole border.
     * @param holeRadiusX        holeRadiusX hole border.
     * @param holeRadiusY        holeRadiusY hole border.
     * @param holeCorner         holeCorner hole border.
     * @param holeShape          holeShape hole border.
     * @param infilityWidth      infilityWidth infility border.
     * @param infilityHeight     infilityHeight infility border.
     * @param infilityRadiusTop     infilityRadiusTop infility border.
     * @param infilityRadiusBottom  infilityRadiusBottom infility border.
     * @param infilityShape         infilityShape infility border.
     */
    public Theme(int id, String title, int speed, int size, int cornerTop, int cornerBottom, int[] color, String shape, int checkBackground,
                 String colorBg, String linkBg,
                 int notchTop, int notchBottom, int notchHeight, int notchRadiusBottom, int notchRadiusTop, boolean notchCheck,
                 int holeX, int holeY, int holeRadiusX, int holeRadiusY, int holeCorner, String holeShape,
                 int infilityWidth, int infilityHeight, int infilityRadiusTop, int infilityRadiusBottom, String infilityShape) {
        // Arguments are positional and mostly int, so their order matters. checkBackground comes
        // before colorBg and linkBg here although its field is declared after them, and
        // notchRadiusBottom comes before notchRadiusTop. Swapping two int arguments still compiles
        // but stores each value in the other field.
        this.id = id;
        this.title = title;
        this.speed = speed;
        this.size = size;
        this.cornerTop = cornerTop;
        this.cornerBottom = cornerBottom;
        this.color = color;
        this.shape = shape;
        this.checkBackground = checkBackground;
        this.colorBg = colorBg;
        this.linkBg = linkBg;
        this.notchTop = notchTop;
        this.notchBottom = notchBottom;
        this.notchHeight = notchHeight;
        this.notchRadiusBottom = notchRadiusBottom;
        this.notchRadiusTop = notchRadiusTop;


        this.notchCheck = notchCheck;
        this.holeX = holeX;
        this.holeY = holeY;
        this.holeRadiusX = holeRadiusX;
        this.holeRadiusY = holeRadiusY;
        this.holeCorner = holeCorner;
        this.holeShape = holeShape;


        this.infilityWidth = infilityWidth;
        this.infilityHeight = infilityHeight;
        this.infilityRadiusTop = infilityRadiusTop;
        this.infilityRadiusBottom = infilityRadiusBottom;
        this.infilityShape = infilityShape;
    }
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public int getSpeed() {
        return speed;
    }
    /**
     * Any int is accepted, including zero or negative values; nothing here turns speed into a time
     * or rate.
     */
    public void setSpeed(int speed) {
        this.speed = speed;
    }
    public int getSize() {
        return size;
    }
    public void setSize(int size) {
        this.size = size;
    }
    public int getCornerTop() {
        return cornerTop;
    }
    public void setCornerTop(int cornerTop) {
        this.cornerTop = cornerTop;
    }
    public int getCornerBottom() {
        return cornerBottom;
    }
    public void setCornerBottom(int cornerBottom) {
        this.cornerBottom = cornerBottom;
    }
    /**
     * Returns the stored array itself, not a copy.
     */
    public int[] getColor() {
        return color;
    }
    /**
     * Replaces the array reference; the earlier array is no longer held by this theme.
     */
    public void setColor(int[] color) {
        this.color = color;
    }
    public String getShape() {
        return shape;
    }
    /**
     * Any string is stored, including null or an empty string.
     */
    public void setShape(String shape) {
        this.shape = shape;
    }
    public int getCheckBackground() {
        return checkBackground;
    }
    public void setCheckBackground(int checkBackground) {
        this.checkBackground = checkBackground;
    }
    public String getColorBg() {
        return colorBg;
    }
    public void setColorBg(String colorBg) {
        this.colorBg = colorBg;
    }
    public String getLinkBg() {
        return linkBg;
    }
    public void setLinkBg(String linkBg) {
        this.linkBg = linkBg;
    }

    public int getNotchTop() {
        return notchTop;
    }
    public void setNotchTop(int notchTop) {
        this.notchTop = notchTop;
    }
    public int getNotchBottom() {
        return notchBottom;
    }
    public void setNotchBottom(int notchBottom) {
        this.notchBottom = notchBottom;
    }
    public int getNotchHeight() {
        return notchHeight;
    }
    public void setNotchHeight(int notchHeight) {
        this.notchHeight = notchHeight;
    }
    public int getNotchRadiusBottom() {
        return notchRadiusBottom;
    }
    public void setNotchRadiusBottom(int notchRadiusBottom) {
        this.notchRadiusBottom = notchRadiusBottom;
    }
    public int getNotchRadiusTop() {
        return notchRadiusTop;
    }
    public void setNotchRadiusTop(int notchRadiusTop) {
        this.notchRadiusTop = notchRadiusTop;
    }
    /**
     * The getter uses the "is" prefix because notchCheck is a boolean, so bean-style tools see the
     * property as notchCheck.
     */
    public boolean isNotchCheck() {
        return notchCheck;
    }
    public void setNotchCheck(boolean notchCheck) {
        this.notchCheck = notchCheck;
    }

    public int getHoleX() {
        return holeX;
    }
    public void setHoleX(int holeX) {
        this.holeX = holeX;
    }
    public int getHoleY() {
        return holeY;
    }
    public void setHoleY(int holeY) {
        this.holeY = holeY;
    }
    public int getHoleRadiusX() {
        return holeRadiusX;
    }
    public void setHoleRadiusX(int holeRadiusX) {
        this.holeRadiusX = holeRadiusX;
    }
    public int getHoleRadiusY() {
        return holeRadiusY;
    }
    public void setHoleRadiusY(int holeRadiusY) {
        this.holeRadiusY = holeRadiusY;
    }
    public int getHoleCorner() {
        return holeCorner;
    }
    public void setHoleCorner(int holeCorner) {
        this.holeCorner = holeCorner;
    }
    public String getHoleShape() {
        return holeShape;
    }
    /**
     * Stored as given; null is accepted.
     */
    public void setHoleShape(String holeShape) {
        this.holeShape = holeShape;
    }

    public int getInfilityWidth() {
        return infilityWidth;
    }
    public void setInfilityWidth(int infilityWidth) {
        this.infilityWidth = infilityWidth;
    }
    public int getInfilityHeight() {
        return infilityHeight;
    }
    public void setInfilityHeight(int infilityHeight) {
        this.infilityHeight = infilityHeight;
    }
    public int getInfilityRadiusTop() {
        return infilityRadiusTop;
    }
    public void setInfilityRadiusTop(int infilityRadiusTop) {
        this.infilityRadiusTop = infilityRadiusTop;
    }
    public int getInfilityRadiusBottom() {
        return infilityRadiusBottom;
    }
    public void setInfilityRadiusBottom(int infilityRadiusBottom) {
        this.infilityRadiusBottom = infilityRadiusBottom;
    }
    public String getInfilityShape() {
        return infilityShape;
    }
    /**
     * Stored as given; null is accepted, and nothing checks it against the shape names used
     * elsewhere in the theme.
     */
    public void setInfilityShape(String infilityShape) {
        this.infilityShape = infilityShape;
    }
}
