/*
 * Draws a two-dimensional flight map with the drone's position, trails and error markers, and maps
 * taps back onto those markers. A MapManager passed to update supplies circles and key points,
 * which prepareDrawData turns into paths and lists. It also fits them to the view by computing
 * scaleFactor, translateX/Y and a rotation angle about the left point. onDraw applies scale and
 * translation to the canvas, rotates about the left point, then draws the map, trails, errors,
 * spin circle and drone icon in that order. Pinch gestures rescale around the screen centre, and
 * on finger lift onTouchEvent inverts the same transform to find which error marker was tapped and
 * toggles its label.
 */
package com.zalnerio.uav.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.zalnerio.uav.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A custom View in which all geometry is kept in map units with y pointing up and is drawn at (x,
 * -y), because the canvas y axis points down.
 */
public class MapView extends View {

    private static final String TAG = "Km3MapView";

    private MapManager mapManager;
    private Paint paint;
    private Bitmap droneBitmap;//无人机标识Icon
    private Bitmap crossBitmap;//错误点标识

    private final float minScaleFactor = 0.0001f; // 最小缩放倍数
    private final float maxScaleFactor = 101.0f; // 最大缩放倍数
    private Paint bgPaint;
    private Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint;

    /**
     * Position used by addError; it is set only through setRtkXYZ and is independent of the
     * rtkPoint that updateLocation sets.
     */
    private Point rtkXYZ = null;
    /**
     * Error markers with their text and a showText flag that taps toggle; they are drawn whenever
     * the list is non-empty.
     */
    private List<errorLocation> error = new ArrayList<>();

    /**
     * Latest drone position from updateLocation; it drives the drone icon and addReplayError, and
     * when null the icon is hidden.
     */
    private Point rtkPoint = null;
    /**
     * Drone heading in degrees, applied to the icon through Matrix.postRotate; the icon is drawn
     * only when this and rtkPoint are both set.
     */
    private Double rtkOri = null;
    /**
     * Scale-then-translate matrix rebuilt on each draw; when a pinch step changes scaleFactor, it
     * still holds the transform of what is on screen, which is what getCenterPoint needs.
     */
    private Matrix matrix; // 缩放后的矩阵
    private List<float[]> screenCoordinatesList = new ArrayList<>(); // 转换后的屏幕坐标；

    private List<Point> trails = new ArrayList<>(); // 轨迹
    private List<Point> bTrails = new ArrayList<>(); // 学习轨迹
    private List<Point> cTrails = new ArrayList<>(); // 危险行为轨迹
    /**
     * Trail points are recorded only while this is true.
     */
    private boolean showTrail = false; // 是否显示轨迹


    private ScaleGestureDetector scaleGestureDetector;
    /**
     * Hit squares in drawing coordinates, rebuilt in drawError and index-aligned with
     * visibleErrors, so a hit at index i refers to visibleErrors.get(i).
     */
    private List<RectF> errorHitRects = new ArrayList<>();
    private List<errorLocation> visibleErrors = new ArrayList<>();
    private GestureDetector gestureDetector;
    /**
     * Screen pixels per drawing unit; the initial 50 is replaced by prepareDrawData's fit and
     * later clamped by pinch zoom, and sizes such as 5 / scaleFactor divide by it to stay constant
     * in pixels.
     */
    private float scaleFactor = 50.0f; // 缩放因子
    /**
     * Screen offset added after scaling, chosen so that a given drawing point lands at the view
     * centre.
     */
    private float translateX = 0.0f;
    private float translateY = 0.0f;
    /**
     * Degrees the map is rotated about the left point so that the left-to-right axis lies
     * horizontal on screen.
     */
    private float angle = 0.0f;

    /**
     * Filled ring areas, boundary circles and key points are built by prepareDrawData and drawn by
     * drawMap.
     */
    private List<Path> circlePaths = new ArrayList<>();
    private List<Circle> circles = new ArrayList<>();
    private List<Point> points = new ArrayList<>();
    /**
     * Optional extra circle outlined in orange above the trails and errors; it is set and cleared
     * without triggering a redraw.
     */
    private Circle spinCircle = null;

    public MapView(Context context) {
        super(context);
        init(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    public void setRtkXYZ(Point rtkXYZ) {
        this.rtkXYZ = rtkXYZ;
    }

    private void init(Context context) {

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Each draw routine sets colour, style and alpha on this shared paint before using it.
        paint.setAlpha(64);
        matrix = new Matrix(); // 初始化矩阵
        bgPaint = new Paint();
        bgPaint.setColor(Color.WHITE);
        bgPaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint();
        textPaint.setColor(Color.RED);
        // drawError later switches this paint to 25 px bold monospace before drawing labels.
        textPaint.setTextSize(20);
        textPaint.setTextAlign(Paint.Align.CENTER);
        //载入Drone图标
        try {
            // A failed load is logged and leaves droneBitmap null, in which case drawRtk draws no
            // icon.
            droneBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.drone_icon);
        } catch (Exception e) {
            Log.e(TAG, "Failed to load drone bitmap", e);
        }
        //载入错误点标识
        try {
            crossBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_red_x);
        } catch (Exception e) {
            Log.e(TAG, "Failed to load drone bitmap", e);
        }

        // Scroll and double-tap are consumed without changing the view, so dragging does not pan
        // the map; only pinch zoom alters the transform.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // 禁用滑动效果
                return true;
            }

            //双击事件 取消双击事件
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return true;
            }
        });


        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Multiplies the running factor by each step's ratio, e.g. 10 × 1.1 = 11, then
                // clamps the result to [0.0001, 101].
                scaleFactor *= detector.getScaleFactor();
                // 限制缩放倍数在范围之内
                scaleFactor = Math.max(minScaleFactor, Math.min(scaleFactor, maxScaleFactor));
                // Reads the drawing point at the screen centre from the last frame's matrix and
                // re-centres it under the new scale, so zoom pivots on the view centre: with width
                // 1000, scale 2 and translateX 100 the point is x 200, and at scale 4 translateX
                // becomes 500 − 800 = −300.
                moveToPoint(getCenterPoint());
                invalidate();
                return true;
            }
        });

    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // 当View的大小发生变化时（即已完成布局），重新计算缩放和位移
        if (mapManager != null) {
            // 重新执行准备工作，计算缩放比例和初始位置
            prepareDrawData();
        }
    }

    public void update(MapManager mapManager) {
        this.mapManager = mapManager;

        requestLayout();
        // prepareDrawData only if mapManager contains valid points.
        if (mapManager != null && mapManager.getLeftPointXYZ() != null && mapManager.getRightPointXYZ() != null) {
            Log.d(TAG, "update: Map data is valid, preparing draw data.");
            prepareDrawData();
        } else {
            Log.d(TAG, "update: Map data is invalid/cleared, clearing local drawing data.");
            clearDrawingData();
        }
        invalidate();

    }


    /**
     * Stores the newest position and heading and, while trails are shown, appends the point to the
     * live (1), learning (2) or danger (3) trail; any other type only moves the icon, and null
     * points appended here are skipped by drawTrail.
     */
    public void updateLocation(Point rtkPoint, Double rtkOri, int trail_type) {
        this.rtkPoint = rtkPoint;
        this.rtkOri = rtkOri;

        if (showTrail) {
            if (trail_type == 1) {
                trails.add(rtkPoint);
            }
            if (trail_type == 2) {
                bTrails.add(rtkPoint);
            }
            if (trail_type == 3) {
                cTrails.add(rtkPoint);
            }
        }

        invalidate();
    }

    // Helper to clear all drawing data lists.
    private void clearDrawingData() {
        // Leaves spinCircle, rtkXYZ, scale and translation unchanged.
        circlePaths.clear();
        circles.clear();
        points.clear();
        trails.clear(); // Clear trails on plan change
        bTrails.clear();
        cTrails.clear();
        error.clear(); // Clear errors on plan change
        errorHitRects.clear();
        visibleErrors.clear();
        rtkPoint = null; // Clear current location
        rtkOri = null;
    }

    /**
     * Takes effect on the next redraw, since neither this method nor clearSpinCircle calls
     * invalidate.
     */
    public void addSpinCircle(Circle circle) {
        this.spinCircle = circle;
    }

    public void clearSpinCircle() {
        this.spinCircle = null;
    }

    // 存放错误信息和位置
    public void addError(String errorMessage) {
        // Requires a current location from updateLocation, yet records the marker at rtkXYZ; if
        // either is missing the message is dropped, and repeated calls add duplicate markers.
        if(rtkPoint == null){
            return;
        }
        if(rtkXYZ == null){
            return;
        }
        error.add(new errorLocation(rtkXYZ, errorMessage, false));
        invalidate();
    }

    public void addReplayError(String errorMessage) {
        if(rtkPoint == null){
            return;
        }
        if(rtkXYZ == null){
            return;
        }
        // Same checks as addError, but the marker is placed at the replayed position rtkPoint
        // instead of rtkXYZ.
        error.add(new errorLocation(rtkPoint, errorMessage, false));
        invalidate();
    }

    public void clearError() {
        error.clear();
        invalidate();
    }

    public void showTrails(boolean show) {
        // Every toggle, on or off, starts all three trails empty; there is no invalidate here, so
        // the change shows on the next redraw.
        this.showTrail = show;
        // 清空轨迹
        this.trails.clear();
        this.bTrails.clear();
        this.cTrails.clear();
    }

    // 移动地图以使给定点居中
    private void moveToPoint(Point point) {
        if (point != null) {
            // Multiplying by 1000 undoes the division in getCenterPoint and gives back drawing
            // coordinates, with y negated like every drawn point.
            float logicalX = (float) (point.x * 1000);
            float logicalY = (float) (-point.y * 1000);
            // 点的偏移将根据缩放因子动态计算
            translateX = (float) getWidth() / 2 - logicalX * scaleFactor;
            translateY = (float) getHeight() / 2 - logicalY * scaleFactor;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        screenCoordinatesList.clear();

        canvas.save();

        // 重置矩阵并应用缩放与位移
        matrix.reset();
        matrix.setScale(scaleFactor, scaleFactor);
        matrix.postTranslate(translateX, translateY);
        Log.v(TAG, " translate : " + translateX + " Y:" + translateY);

        // 将矩阵应用到画布
        canvas.concat(matrix);

        // 保存画布的当前状态（包括缩放和位移）
        canvas.save();

        // Nothing is drawn until a left point exists, because that point is the rotation pivot.
        if (mapManager != null && mapManager.getLeftPointXYZ() != null) {
            // 应用旋转
            canvas.rotate(angle, (float) mapManager.getLeftPointXYZ().x, (float) -mapManager.getLeftPointXYZ().y);

            // Draw order sets the stacking: map areas, trails, error markers, spin circle, then
            // the drone icon on top.
            if (mapManager != null) {
                drawMap(canvas);
            }

            if (showTrail) {
                drawTrail(canvas);
            }

            if (!error.isEmpty()) {
                drawError(canvas);
            }
            // 绘制形状圆
            if (spinCircle != null) {
                drawSpinCircle(canvas);
            }
            if (rtkPoint != null) {
                drawRtk(canvas);
            }

            // 恢复画布状态，以确保没有旋转影响后续绘制
            canvas.restore();
        } else {
            canvas.restore(); // 没有地图数据时也要恢复画布
        }


    }


    /**
     * Draws each error as a cross icon of fixed screen size and records a hit square per marker
     * for onTouchEvent. It then draws, in plain screen pixels, the text of each marker whose
     * showText is set.
     */
    private void drawError(Canvas canvas) {
        if (error.isEmpty()) {
            return;
        }

        errorHitRects.clear();
        visibleErrors.clear();

        float iconSize = 20f;

        // Icon's largest side in drawing units, so that after canvas scaling it spans 40 px: at
        // scaleFactor 10 this is 4, and a 64 × 48 bitmap gets scaleIcon 4 / 64 = 0.0625 and is
        // drawn 40 × 30 px.
        float scaledIconSize = (iconSize / scaleFactor)*2;

        float largestDimension = Math.max(crossBitmap.getWidth(), crossBitmap.getHeight());
        float scaleIcon = scaledIconSize / largestDimension;
        for (errorLocation location : error) {
            Matrix markMatrix = new Matrix();
            // Centring the bitmap on its origin first makes scaling and placement act around the
            // icon centre rather than its corner.
            markMatrix.postTranslate(-crossBitmap.getWidth() / 2f, -crossBitmap.getHeight() / 2f);
            markMatrix.postScale(scaleIcon, scaleIcon);
            markMatrix.postTranslate((float) location.point.x, (float) -location.point.y);
            canvas.drawBitmap(crossBitmap, markMatrix, bitmapPaint);


            // Half of a 50 px square in drawing units, in the same rotated frame as the icon,
            // which is the frame onTouchEvent maps taps into.
            float hitRectHalfSize = 25f / scaleFactor;
            RectF currentHitRect = new RectF(
                    (float) location.point.x - hitRectHalfSize,
                    (float) -location.point.y - hitRectHalfSize,
                    (float) location.point.x + hitRectHalfSize,
                    (float) -location.point.y + hitRectHalfSize
            );
            // Added in the same order as error, which keeps the two lists index-aligned.
            errorHitRects.add(currentHitRect);
            visibleErrors.add(location);
        }


        textPaint.setTextSize(25f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 设置粗体更加明显
        Typeface boldTypeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD);
        textPaint.setTypeface(boldTypeface);
        textPaint.setColor(Color.RED); // 使用类的 textPaint
        textPaint.setTextAlign(Paint.Align.CENTER);

        for (errorLocation location : error) {
            if (location.showText) {

                //存储画布当前状态
                canvas.save();

                float[] logicalPoint = {(float) location.point.x, (float) -location.point.y};
                float[] screenPoint = new float[2];

                // Finds the marker's screen position from the canvas's current total matrix, then
                // undoes that matrix, so the label is drawn at a constant pixel size without map
                // scale or rotation.
                canvas.getMatrix().mapPoints(screenPoint, logicalPoint);
                Matrix inverse = new Matrix();
                if (canvas.getMatrix().invert(inverse)) {
                    canvas.concat(inverse);
                }

                //在恢复后的屏幕坐标上绘制文字
                float drawX = screenPoint[0];
                float drawY = screenPoint[1];
                // 文字距离错误图标的偏移量，屏幕像素
                float textYOffset = iconSize + 15f;

                float textWidth = textPaint.measureText(location.error);
                float textHeight = textPaint.descent() - textPaint.ascent();
                // White rounded box with 8 px side padding, spanning from the text top (baseline
                // minus the ascent-to-descent height) to 8 px below the descent.
                RectF textBackground = new RectF(
                        drawX - textWidth / 2 - 8f,
                        drawY - textYOffset - textHeight,
                        drawX + textWidth / 2 + 8f,
                        drawY - textYOffset + textPaint.descent() + 8f
                );

                canvas.drawRoundRect(textBackground, 6f, 6f, bgPaint);
                canvas.drawText(location.error, drawX, drawY - textYOffset, textPaint);

                //恢复到保存的状态
                canvas.restore();

            }
        }

    }

    /**
     * Draws the live, learning and danger trails as yellow, orange and purple polylines 3 px wide
     * on screen. A null first point skips that trail entirely, while later null points are skipped
     * so the line joins the points around them.
     */
    private void drawTrail(Canvas canvas) {
        // 绘制实时轨迹
        if (trails != null && !trails.isEmpty()) {
            Paint strokePaint = new Paint();
            strokePaint.setColor(Color.YELLOW);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(3.0f / scaleFactor);
            strokePaint.setAntiAlias(true);

            Path path = new Path();
            Point p = trails.get(0);
            if (p != null) {
                path.moveTo((float) p.x, (float) -p.y);
                for (int i = 1; i < trails.size(); i++) {
                    p = trails.get(i);
                    if (p != null) {
                        path.lineTo((float) p.x, (float) -p.y);
                    }
                }
                canvas.drawPath(path, strokePaint);
            }
        }
        // 绘制学习轨迹
        if (bTrails != null && !bTrails.isEmpty()) {
            Paint strokePaint = new Paint();
            strokePaint.setColor(Color.parseColor("#ff9300"));
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(3.0f / scaleFactor);
            strokePaint.setAntiAlias(true);

            Path path = new Path();
            Point p = bTrails.get(0);
            if (p != null) {
                path.moveTo((float) p.x, (float) -p.y);
                for (int i = 1; i < bTrails.size(); i++) {
                    p = bTrails.get(i);
                    if (p != null) {
                        path.lineTo((float) p.x, (float) -p.y);
                    }
                }
                canvas.drawPath(path, strokePaint);
            }
        }
        // 绘制危险行为轨迹
        if (cTrails != null && !cTrails.isEmpty()) {
            Paint strokePaint = new Paint();
            strokePaint.setColor(Color.parseColor("#7f47d9"));
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(3.0f / scaleFactor);
            strokePaint.setAntiAlias(true);

            Path path = new Path();
            Point p = cTrails.get(0);
            if (p != null) {
                path.moveTo((float) p.x, (float) -p.y);
                for (int i = 1; i < cTrails.size(); i++) {
                    p = cTrails.get(i);
                    if (p != null) {
                        path.lineTo((float) p.x, (float) -p.y);
                    }
                }
                canvas.drawPath(path, strokePaint);
            }
        }
    }

    /**
     * Requires position, heading and bitmap; if any of them is null, no icon is drawn.
     */
    private void drawRtk(Canvas canvas) {
        if (rtkPoint != null && rtkOri != null && droneBitmap != null) {

            //保持图标大小恒定，并使无人机图标视觉中心对齐坐标点。
            // 定义无人机图标的目标屏幕尺寸（像素）
            float iconSize = 20f;
            // 根据当前地图缩放比例，计算在数据层面应该的大小
            float scaledIconSize = (iconSize / scaleFactor)*2;

            // 获取原始无人机图标的尺寸
            float bitmapWidth = droneBitmap.getWidth();
            float bitmapHeight = droneBitmap.getHeight();
            float largestDimension = Math.max(bitmapWidth, bitmapHeight);
            float scaleIcon = scaledIconSize / largestDimension;
            // This local Matrix shadows the field and leaves it untouched. The steps run as
            // centre, scale to a 40 px largest side, rotate by the heading, then move to (x, -y);
            // rotating after centring turns the icon about its centre, and the canvas adds the map
            // rotation on top.
            Matrix matrix = new Matrix();
            // 平移图片使图标中心视觉对齐坐标点。 确保 (0, 0) 是图标自身坐标系的中心。
            matrix.postTranslate(-bitmapWidth / 2f, -bitmapHeight / 2f);
            // 将图标缩放至屏幕上的目标尺寸。
            matrix.postScale(scaleIcon, scaleIcon);
            // 旋转变换
            matrix.postRotate(rtkOri.floatValue());
            // 将旋转后、尺寸正确的图标平移到其在地图上的坐标。
            matrix.postTranslate((float) rtkPoint.x, (float) -rtkPoint.y);
            //根据变换后的矩阵绘制无人机图标。
            canvas.drawBitmap(droneBitmap, matrix, bitmapPaint);

        }
    }


    private void drawSpinCircle(Canvas canvas) {
        if (spinCircle == null) return;

        // setAlpha must follow setColor, because setColor replaces the alpha; the paint is shared
        // with drawMap.
        paint.setColor(Color.parseColor("#FE9900"));
        paint.setStyle(Paint.Style.STROKE);
        // Dividing by scaleFactor keeps the outline 5 px wide on screen, while the radius stays in
        // map units.
        paint.setStrokeWidth(5.0f / scaleFactor);
        paint.setAlpha(255);
        canvas.drawCircle((float) spinCircle.center.x, (float) -spinCircle.center.y, (float) spinCircle.radius, paint);
    }


    private void drawMap(Canvas canvas) {

        // 区域
        paint.setColor(Color.parseColor("#ffffffff"));
        paint.setStyle(Paint.Style.FILL);
        // Ring fill at half opacity; the alpha is set after the colour because setColor overwrites
        // it.
        paint.setAlpha(128);
        for (int i = 0; i < circlePaths.size(); i++) {
            canvas.drawPath(circlePaths.get(i), paint);
        }
        // 边线
        paint.setColor(Color.parseColor("#FFFF001F"));
        paint.setStyle(Paint.Style.STROKE);
        // Boundary circles are drawn red and 5 px wide on screen.
        paint.setStrokeWidth(5 / scaleFactor);
        paint.setAlpha(255);
        for (int i = 0; i < circles.size(); i++) {
            canvas.drawCircle((float) circles.get(i).center.x, (float) -circles.get(i).center.y, (float) circles.get(i).radius, paint);
        }
        // 关键点
        paint.setColor(Color.parseColor("#FF1837FF"));
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(255);
        for (int i = 0; i < points.size(); i++) {
            // Key points are drawn as dots of 10 px radius on screen.
            canvas.drawCircle((float) points.get(i).x, (float) -points.get(i).y, 10 / scaleFactor, paint);
        }

    }

    /**
     * Rebuilds the map geometry from mapManager and fits it to the view. It clears the lists, adds
     * two ring paths, three outline circles and fifteen key points, then computes scaleFactor,
     * angle and translation.
     */
    private void prepareDrawData() {
        // 每次计划变化时清空旧数据
        circlePaths.clear();
        circles.clear();
        points.clear();

        if (mapManager == null || mapManager.getLeftPointXYZ() == null || mapManager.getRightPointXYZ() == null) {
            Log.w(TAG, "MapManager or points are null, skipping prepareDrawData");
            return;
        }

        if (mapManager.leftOutSideCircle == null) {
            return;
        }


        Path path;

        // 填充区域
        path = new Path();
        path.addCircle((float) mapManager.leftOutSideCircle.center.x, (float) -mapManager.leftOutSideCircle.center.y, (float) mapManager.leftOutSideCircle.radius, Path.Direction.CW);
        path.addCircle((float) mapManager.leftInSideCircle.center.x, (float) -mapManager.leftInSideCircle.center.y, (float) mapManager.leftInSideCircle.radius, Path.Direction.CCW);
        // An outer and an inner circle with EVEN_ODD fill paint only the area inside the outer but
        // outside the inner circle, which gives a ring.
        path.setFillType(Path.FillType.EVEN_ODD);
        circlePaths.add(path);

        path = new Path();
        path.addCircle((float) mapManager.rightOutSideCircle.center.x, (float) -mapManager.rightOutSideCircle.center.y, (float) mapManager.rightOutSideCircle.radius, Path.Direction.CW);
        path.addCircle((float) mapManager.rightInSideCircle.center.x, (float) -mapManager.rightInSideCircle.center.y, (float) mapManager.rightInSideCircle.radius, Path.Direction.CCW);
        path.setFillType(Path.FillType.EVEN_ODD);
        circlePaths.add(path);

        // 边线
        circles.add(mapManager.centerCircle);
        circles.add(mapManager.leftCircle);
        circles.add(mapManager.rightCircle);
        // 关键点
        points.add(mapManager.getLeftPointXYZ());
        points.add(mapManager.getCenterPoint());
        points.add(mapManager.getRightPointXYZ());
        points.add(mapManager.getLeftDownPointXYZ());
        points.add(mapManager.getLeftUpPointXYZ());
        points.add(mapManager.getRightUpPointXYZ());
        points.add(mapManager.getRightDownPointXYZ());

        points.add(mapManager.getLeftOnePointXYZ());
        points.add(mapManager.getLeftTwoPointXYZ());
        points.add(mapManager.getLeftThreePointXYZ());
        points.add(mapManager.getLeftFourPointXYZ());
        points.add(mapManager.getRightOnePointXYZ());
        points.add(mapManager.getRightTwoPointXYZ());
        points.add(mapManager.getRightThreePointXYZ());
        points.add(mapManager.getRightFourPointXYZ());

        // 画面大小计算
        float mapWidth = (float) (mapManager.getLeftPointXYZ().distanceTo(mapManager.getRightPointXYZ()) * 2);
        float mapHeight = (float) (mapManager.getLeftPointXYZ().distanceTo(mapManager.getRightPointXYZ()));

        float widthScale = (getWidth() - 10) / mapWidth;
        float heightScale = (getHeight() - 10) / mapHeight;
        scaleFactor = Math.min(widthScale, heightScale);

        float deltaX = (float) (mapManager.getRightPointXYZ().x - mapManager.getLeftPointXYZ().x);
        float deltaY = (float) (mapManager.getRightPointXYZ().y - mapManager.getLeftPointXYZ().y);
        // Rotation that lays the left-to-right line flat: right − left = (10, 10) gives 45°, and
        // rotating the drawn vector (10, −10) by 45° gives (14.1, 0).
        angle = (float) Math.toDegrees(Math.atan2(deltaY, deltaX));

        // 计算 centerPoint 的旋转坐标
        float centerPointX = (float) (mapManager.centerPoint.x - mapManager.getLeftPointXYZ().x);
        // Rotates the centre point about the left point in drawing coordinates, the same rotation
        // canvas.rotate applies in onDraw, so the translation below puts the centre exactly at the
        // view centre.
        float centerPointY = (float) (-mapManager.centerPoint.y + mapManager.getLeftPointXYZ().y);
        float radianAngle = (float) Math.toRadians(angle);

        //[X,Y]∗[cos(θ),sin(θ);−sin(θ),cos(θ)]
        float rotatedCenterX = (float) (mapManager.getLeftPointXYZ().x + centerPointX * Math.cos(radianAngle) - centerPointY * Math.sin(radianAngle));
        float rotatedCenterY = (float) (-mapManager.getLeftPointXYZ().y + centerPointX * Math.sin(radianAngle) + centerPointY * Math.cos(radianAngle));

        // Same centring equation as moveToPoint, but using the rotated centre and no factor of
        // 1000.
        translateX = (float) getWidth() / 2 - rotatedCenterX * scaleFactor;
        translateY = (float) getHeight() / 2 - rotatedCenterY * scaleFactor;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, and the method always returns true so the view keeps
        // receiving the whole gesture.
        gestureDetector.onTouchEvent(event);
        scaleGestureDetector.onTouchEvent(event);

        if (mapManager == null) {
            // 如果没有数据，我们什么都不做。
            return true;
        }
        int action = event.getAction();

        Matrix currentDisplayMatrix = new Matrix();
        currentDisplayMatrix.setScale(scaleFactor, scaleFactor);
        currentDisplayMatrix.postTranslate(translateX, translateY);
        Point pivot = null;

        if (mapManager != null && mapManager.getLeftPointXYZ() != null) {
            // 以左侧点为旋转中心
            pivot = mapManager.getLeftPointXYZ();
            if (pivot != null) {
                // 旋转中心在当前屏幕上的位置
                float pivotScreenX = (float) pivot.x * scaleFactor + translateX;
                // 地图的Y坐标与Android绘图坐标系的Y方向相反
                float pivotScreenY = (float) -pivot.y * scaleFactor + translateY;
                currentDisplayMatrix.postRotate(-angle, pivotScreenX, pivotScreenY);

            }
        }

        // 如果数据有效，则处理触摸事件
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // 不在此处管理任何状态
                break;

            case MotionEvent.ACTION_UP:

                // 1. 构建与绘制时一致的变换矩阵
                Matrix drawingMatrix = new Matrix();
                // Matches onDraw by rotating about the left point first and then scaling and
                // translating, so inverting this matrix turns a tap into the drawing frame used by
                // errorHitRects.
                if (mapManager != null && mapManager.getLeftPointXYZ() != null) {
                    drawingMatrix.postRotate(angle, (float) pivot.x, (float) -pivot.y);
                }
                drawingMatrix.postScale(scaleFactor, scaleFactor);
                drawingMatrix.postTranslate(translateX, translateY);


                // 2. 求其逆，得到从屏幕坐标到逻辑坐标的转换
                Matrix inverseMatrix = new Matrix();
                // Without an inverse the tap cannot be located, so it is ignored.
                if (!drawingMatrix.invert(inverseMatrix)) {
                    Log.e(TAG, "Matrix can't be inverted.");
                    return true;
                }

                // 3. 将屏幕触摸点转换为修正后的逻辑坐标
                float[] touchPoint = {event.getX(), event.getY()};
                float[] correctedLogicalPoint = new float[2];
                inverseMatrix.mapPoints(correctedLogicalPoint, touchPoint);

                float finalLogicalX = correctedLogicalPoint[0];
                float finalLogicalY = correctedLogicalPoint[1];
                Log.d(TAG, "Corrected logical touch: x=" + finalLogicalX + ", y=" + finalLogicalY);

                // 4. 使用修正后的逻辑坐标检测命中
                int hitIndex = -1;
                // Scans from last to first so that where squares overlap, the most recently added
                // marker, which is drawn on top, wins.
                for (int i = errorHitRects.size() - 1; i >= 0; i--) {
                    RectF hitRect = errorHitRects.get(i);
                    if (hitRect.contains(finalLogicalX, finalLogicalY)) {
                        hitIndex = i;
                        break;
                    }
                }

                // Tapping a hidden label shows only that one, and tapping a shown label or empty
                // space hides all: with errors A and B and A shown, tapping B shows B and hides A,
                // and tapping B again hides all.
                boolean shouldShowThisOne = hitIndex != -1 && !visibleErrors.get(hitIndex).showText;

                for (int i = 0; i < visibleErrors.size(); i++) {
                    visibleErrors.get(i).showText = (i == hitIndex && shouldShowThisOne);
                }

                invalidate();
                break;
        }

        return true;
    }

    /**
     * Returns the map point at the view centre by inverting the last drawn matrix and dividing by
     * 1000, the inverse of moveToPoint's scaling, with y negated back to map orientation.
     */
    private Point getCenterPoint() {
        float[] screenPoint = {getWidth() / 2, getHeight() / 2};
        float[] logicalPoint = new float[2];
        Matrix inverseMatrix = new Matrix();
        if (matrix.invert(inverseMatrix)) {
            inverseMatrix.mapPoints(logicalPoint, screenPoint);
            Log.i(TAG, "Converted to logical coordinates: " + logicalPoint[0] / 1000 + ", " + logicalPoint[1] / 1000);
            return new Point(logicalPoint[0] / 1000, -logicalPoint[1] / 1000,0);
        } else {
            // Fallback when the matrix has no inverse.
            return mapManager != null ? mapManager.getCenterPoint() : new Point(0, 0,0);
        }
    }


}
