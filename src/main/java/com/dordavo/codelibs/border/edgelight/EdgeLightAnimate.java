package com.dordavo.codelibs.border.edgelight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.SweepGradient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Draws the edge light: the background bitmap, then a border of the given size along the screen's
 * outline with its top and bottom corner radii, bent in at the notch and the infility and run
 * around the hole. The border is coloured by a sweep gradient of the theme's colours, turned by
 * speed degrees on each frame. Everything outside the outline (the corners, notch, infility and
 * hole) is painted black as a cut-out.
 */
public class EdgeLightAnimate {
    private Context context;
    private int width, height;
    private int[] colors = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA};
    private int speed = 5, size = 10, radiusTop, radiusBottom;
    private boolean notch, rotate;
    private int notchTop, notchBottom, notchHeight, notchRadiusTop, notchRadiusBottom;
    private String holeShape = "No", infilityShape = "No", shape = "line";
    private int holeX, holeY, holeRadiusX, holeRadiusY, holeCorner;
    private int infilityWidth, infilityHeight, infilityRadiusTop, infilityRadiusBottom;
    private Bitmap background, shapeBitmap, stamp;
    private float angle;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint cutPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final PorterDuffXfermode tint = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    public EdgeLightAnimate(Context context) {
        this.context = context;
        cutPaint.setColor(Color.BLACK);
    }

    public void changeColor(int[] colors) {
        this.colors = colors;
    }

    /**
     * @param speed degrees the gradient turns on each frame.
     */
    public void changeSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * @param size border width in pixels, also the side of each shape bitmap.
     */
    public void changeSize(int size) {
        this.size = size;
        stamp = null;
    }

    public void changeRadius(int radiusTop, int radiusBottom) {
        this.radiusTop = radiusTop;
        this.radiusBottom = radiusBottom;
    }

    /**
     * The notch hangs from the top centre: notchTop wide at the top edge, notchBottom wide at its
     * foot, notchHeight deep, with notchRadiusTop at the top corners and notchRadiusBottom at the
     * foot.
     */
    public void changeNotch(boolean notch, int notchTop, int notchBottom, int notchHeight, int notchRadiusTop, int notchRadiusBottom) {
        this.notch = notch;
        this.notchTop = notchTop;
        this.notchBottom = notchBottom;
        this.notchHeight = notchHeight;
        this.notchRadiusTop = notchRadiusTop;
        this.notchRadiusBottom = notchRadiusBottom;
    }

    /**
     * The hole is centred at x, y, radiusX by radiusY from its centre, with rounded corners of
     * radius corner; shape "No" hides it.
     */
    public void changeHole(String shape, int x, int y, int radiusX, int radiusY, int corner) {
        holeShape = shape;
        holeX = x;
        holeY = y;
        holeRadiusX = radiusX;
        holeRadiusY = radiusY;
        holeCorner = corner;
    }

    /**
     * The infility hangs from the top centre, or from the notch's foot while the notch is on;
     * shape "No" hides it.
     */
    public void changeInfility(String shape, int width, int height, int radiusTop, int radiusBottom) {
        infilityShape = shape;
        infilityWidth = width;
        infilityHeight = height;
        infilityRadiusTop = radiusTop;
        infilityRadiusBottom = radiusBottom;
    }

    /**
     * "line" strokes the border; any other shape repeats the bitmap along it, tinted by the
     * gradient.
     */
    public void changeShape(String shape, Bitmap bitmap) {
        this.shape = shape;
        shapeBitmap = bitmap;
        stamp = null;
    }

    public void setBitmap(Bitmap bitmap) {
        background = bitmap;
    }

    /**
     * @param rotate true turns the gradient the other way round.
     */
    public void changeRotate(boolean rotate) {
        this.rotate = rotate;
    }

    public void onLayout(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void onDraw(Canvas canvas) {
        if (background != null) {
            canvas.drawBitmap(background, null, new RectF(0, 0, width, height), null);
        }
        // The first colour is repeated at the end so the gradient has no seam.
        int[] loop = Arrays.copyOf(colors, colors.length + 1);
        loop[colors.length] = colors[0];
        SweepGradient gradient = new SweepGradient(width / 2f, height / 2f, loop, null);
        angle = (angle + (rotate ? -speed : speed)) % 360;
        matrix.setRotate(angle, width / 2f, height / 2f);
        gradient.setLocalMatrix(matrix);
        paint.setShader(gradient);
        Path edge = outline();
        if (shapeBitmap == null || shape.equals("line")) {
            // Twice the size, clipped to the inside, leaves a border of the size within the outline.
            canvas.save();
            canvas.clipPath(edge);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(size * 2);
            canvas.drawPath(edge, paint);
            canvas.restore();
        } else if (size > 0) {
            // The copies are drawn on a layer and the gradient is laid over them alone, so each
            // copy takes the colour of the border where it sits.
            if (stamp == null) {
                stamp = Bitmap.createScaledBitmap(shapeBitmap, size, size, true);
            }
            canvas.saveLayer(null, null);
            PathMeasure measure = new PathMeasure(edge, true);
            float[] pos = new float[2];
            float[] tan = new float[2];
            do {
                for (float d = 0; d < measure.getLength(); d += size * 1.5f) {
                    measure.getPosTan(d, pos, tan);
                    // Moved half a size inwards, along the normal to the right of the tangent.
                    canvas.drawBitmap(stamp, pos[0] - tan[1] * size / 2f - size / 2f, pos[1] + tan[0] * size / 2f - size / 2f, null);
                }
            } while (measure.nextContour());
            paint.setStyle(Paint.Style.FILL);
            paint.setXfermode(tint);
            canvas.drawPaint(paint);
            paint.setXfermode(null);
            canvas.restore();
        }
        edge.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        canvas.drawPath(edge, cutPaint);
    }

    /**
     * The screen's outline, clockwise from the top left, with the hole as a second contour the
     * other way round; even-odd filling keeps the hole outside.
     */
    private Path outline() {
        List<float[]> points = new ArrayList<>();
        float center = width / 2f;
        float foot = notch ? notchHeight : 0;
        points.add(new float[]{0, 0, radiusTop});
        if (notch) {
            points.add(new float[]{center - notchTop / 2f, 0, notchRadiusTop});
            points.add(new float[]{center - notchBottom / 2f, foot, notchRadiusBottom});
        }
        if (!infilityShape.equals("No")) {
            points.add(new float[]{center - infilityWidth / 2f, foot, infilityRadiusTop});
            points.add(new float[]{center - infilityWidth / 2f, foot + infilityHeight, infilityRadiusBottom});
            points.add(new float[]{center + infilityWidth / 2f, foot + infilityHeight, infilityRadiusBottom});
            points.add(new float[]{center + infilityWidth / 2f, foot, infilityRadiusTop});
        }
        if (notch) {
            points.add(new float[]{center + notchBottom / 2f, foot, notchRadiusBottom});
            points.add(new float[]{center + notchTop / 2f, 0, notchRadiusTop});
        }
        points.add(new float[]{width, 0, radiusTop});
        points.add(new float[]{width, height, radiusBottom});
        points.add(new float[]{0, height, radiusBottom});
        Path path = polygon(points);
        if (!holeShape.equals("No")) {
            path.addRoundRect(new RectF(holeX - holeRadiusX, holeY - holeRadiusY, holeX + holeRadiusX, holeY + holeRadiusY),
                    holeCorner, holeCorner, Path.Direction.CCW);
        }
        path.setFillType(Path.FillType.EVEN_ODD);
        return path;
    }

    /**
     * A closed polygon of {x, y, radius} points, each corner rounded by its radius, cut down to
     * half of the shorter side beside it.
     */
    private static Path polygon(List<float[]> points) {
        Path path = new Path();
        int n = points.size();
        for (int k = 0; k < n; k++) {
            float[] a = points.get((k + n - 1) % n);
            float[] p = points.get(k);
            float[] b = points.get((k + 1) % n);
            float before = (float) Math.hypot(a[0] - p[0], a[1] - p[1]);
            float after = (float) Math.hypot(b[0] - p[0], b[1] - p[1]);
            float r = Math.min(p[2], Math.min(before, after) / 2);
            if (r <= 0) {
                if (k == 0) path.moveTo(p[0], p[1]); else path.lineTo(p[0], p[1]);
                continue;
            }
            float x0 = p[0] + (a[0] - p[0]) * r / before, y0 = p[1] + (a[1] - p[1]) * r / before;
            float x1 = p[0] + (b[0] - p[0]) * r / after, y1 = p[1] + (b[1] - p[1]) * r / after;
            if (k == 0) path.moveTo(x0, y0); else path.lineTo(x0, y0);
            // Control points 0.55 of the way from each end to the corner give a near-circular arc.
            path.cubicTo(x0 + (p[0] - x0) * 0.55f, y0 + (p[1] - y0) * 0.55f, x1 + (p[0] - x1) * 0.55f, y1 + (p[1] - y1) * 0.55f, x1, y1);
        }
        path.close();
        return path;
    }
}
