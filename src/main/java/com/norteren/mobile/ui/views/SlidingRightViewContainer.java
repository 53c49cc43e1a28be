/*
 * Hosts a main content view, a side menu that slides in from the right edge and an optional fixed
 * toggle button, and moves the content and menu together. onMeasure and onLayout place the menu
 * just past the right edge when closed, and shift both views left by the menu's measured width
 * when menuOpened is set. During a drag, contentOffset holds the live horizontal shift and
 * drawChild translates both views by it without a relayout. settle, showMenu and hideMenu then run
 * a TranslateAnimation on both views and reset contentOffset. A content view and a menu view must
 * be set before the first measure, and the touch methods only take gestures that start in the
 * right edge strip while closed, or on the visible content while open.
 */
package com.norteren.mobile.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;

public class SlidingRightViewContainer extends ViewGroup {
    private LayoutInflater inflater;
    private View contentView;//主界面布局
    private View menuView;//侧边栏布局
    View buttonView;//侧边栏收起按钮
    /**
     * Negative values move both views left toward the open position; drawChild reads it on every
     * draw, and the drag code keeps it within the range clampOffset allows.
     */
    int contentOffset = 0;//拖动或动画时主界面和侧边栏的水平偏移
    /**
     * Chooses the resting layout in onLayout; showMenu sets it before its animation starts, and
     * the non-animated hideMenu clears it at once.
     */
    boolean menuOpened = false;//侧边栏是否打开

    /**
     * Upper bound in pixels for the menu's measured width; INVALI_NUM means no bound beyond the
     * container width, and an exact layout width on the menu overrides it.
     */
    private int rightMenuMaxWidth = -1;
    public final static int INVALI_NUM = -1;

    private int buttonMarginTop;
    private int buttonMarginRight;
    /**
     * When true, the non-animated showMenu makes a hidden button visible and the non-animated
     * hideMenu hides it again.
     */
    boolean automaticShowButtonWhenOpen = true;
    /**
     * Set only by hideButton and showButton, which return early when it already matches the
     * requested state.
     */
    boolean buttonShown = true;

    /**
     * Touch-down position in view coordinates; drag distances in onTouchEvent are measured from
     * it.
     */
    private int touchDownX = 0;
    private int touchDownY = 0;
    /**
     * Measured menu width from the last onMeasure; it sets the open shift, the animation distance
     * and the halfway threshold in settle.
     */
    private int menuWidth = 0;
    /**
     * Set when a show or hide animation starts, so that the next onLayout clears the filled-after
     * animations from both views.
     */
    private boolean animating = false;
    private int touchSlop;
    /**
     * Width of the right-edge strip that starts a drag while the menu is closed; init sets it to
     * 1.5 times the touch slop, so a slop of 24 pixels gives 36.
     */
    private int edgeWidthInPixels = 0;

    /**
     * Becomes true once horizontal movement passes half the touch slop, and stays true for the
     * rest of the gesture.
     */
    private boolean dragging = false;
    /**
     * Whether the current gesture began in the drag area; when false, move, up and cancel events
     * go to the default View handling.
     */
    private boolean touchStartedInArea = false;

    public SlidingRightViewContainer(final Context context) {
        super(context);
        this.init();
    }

    public SlidingRightViewContainer(final Context context, AttributeSet attr) {
        super(context, attr);
        this.init();
    }

    public SlidingRightViewContainer(final Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        this.init();
    }


    /**
     * Shared by all three constructors; reads the device touch slop and converts the 10 dp default
     * button margins to pixels for the current density, for example 30 pixels at a density of 3.
     */
    private void init() {
        Context context = this.getContext();
        this.inflater = LayoutInflater.from(context);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        this.touchSlop = configuration.getScaledTouchSlop();
        this.edgeWidthInPixels = (int)(this.touchSlop * 1.5);

        final DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        this.buttonMarginRight = (int)TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10f, metrics);
        this.buttonMarginTop = (int)TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10f, metrics);
    }

    /**
     * Takes effect at the next measure; it does not request a layout itself.
     */
    public void setRightMenuMaxWidth(int maxWidth) {
        this.rightMenuMaxWidth = maxWidth;
    }

    public void setMenuResource(int resId) {
        // Inflated without a parent, so the root's XML layout params are not applied and
        // setMenuView gives the view its defaults.
        this.setMenuView(this.inflater.inflate(resId, null));
    }

    public void setEdgeWidthInPixels(int edgeWidthInPixels) {
        this.edgeWidthInPixels = edgeWidthInPixels;
    }

    /**
     * Defaults to wrap-content width and full height when no params are set; the order of the set
     * calls decides drawing order, with later children drawn above earlier ones.
     */
    public void setMenuView(View menuView) {
        this.menuView = menuView;
        if (menuView.getLayoutParams() == null) {
            menuView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        this.addView(menuView);
    }

    public void setContentResource(int resId) {
        this.setContentView(this.inflater.inflate(resId, null));
    }

    /**
     * Defaults to matching the container in both directions when no params are set.
     */
    public void setContentView(View contentView) {
        this.contentView = contentView;
        if (contentView.getLayoutParams() == null) {
            contentView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        this.addView(contentView);
    }

    /**
     * Replaces any existing layout params with a fixed pixel size before registering the button.
     */
    public void setButtonView(View buttonView, int width, int height) {
        buttonView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        this.setButtonView(buttonView);
    }

    /**
     * Attaches the toggle listener and adds the button; WRAP_CONTENT is the default size because
     * onMeasure rejects MATCH_PARENT for the button.
     */
    public void setButtonView(View buttonView) {
        this.buttonView = buttonView;
        if (buttonView.getLayoutParams() == null) {
            buttonView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        buttonView.setOnClickListener(new SlidingRightToggleListener(this));
        this.addView(buttonView);
    }

    public View getButtonView() {
        return this.buttonView;
    }

    public View getContentView() {
        return this.contentView;
    }

    public View getMenuView() {
        return this.menuView;
    }

    /**
     * A relayout is requested because onLayout reads both margins when it places the button.
     */
    public void setButtonMargin(int top, int right) {
        this.buttonMarginTop = top;
        this.buttonMarginRight = right;
        requestLayout();
    }

    public void hideButton() {
        if (!this.buttonShown) {
            return;
        }

        if (this.buttonView == null) {
            return;
        }

        this.buttonShown = false;
        this.buttonView.setVisibility(GONE);
    }

    public void setAutomaticShowButtonWhenOpen(boolean auto) {
        this.automaticShowButtonWhenOpen = auto;
    }

    public void showButton() {
        if (this.buttonShown) {
            return;
        }

        if (this.buttonView == null) {
            return;
        }

        this.buttonShown = true;
        this.buttonView.setVisibility(View.VISIBLE);
    }

    /**
     * Animated by default; returns the state being moved toward, which is true when opening.
     */
    public boolean toggle() {
        return this.toggle(true);
    }

    public boolean toggle(boolean animation) {
        boolean shown = this.menuOpened;
        if (this.menuOpened) {
            this.hideMenu(animation);
        } else {
            this.showMenu(animation);
        }
        return !shown;
    }

    public void showMenu() {
        this.showMenu(true);
    }

    /**
     * Does nothing when already open. With animation, both views slide from the current drag
     * offset to minus the menu width, using the in interpolator and the in duration.
     */
    public void showMenu(boolean animation) {
        if (this.menuOpened) {
            return;
        }

        this.menuOpened = true;
        if (animation) {
            /**
             * 打开侧边栏
             */
            TranslateAnimation animation1 = new TranslateAnimation(Animation.ABSOLUTE, this.contentOffset, Animation.ABSOLUTE, -this.menuWidth, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
            animation1.setInterpolator(this.inInterpolator);
            animation1.setDuration(this.inAnimationDuration);

            /**
             * 动画完成后，在layout中更新位置
             */
            this.contentOffset = 0;

            // Holds the views at the animation's end until onLayout sees animating and clears the
            // animation. Since contentOffset was reset just above, drawChild adds no shift on top
            // of the animation, which itself starts from the old offset so the views do not jump.
            animation1.setFillAfter(true);
            animation1.setAnimationListener(new SlidingRightShowListener(this));
            this.animating = true;
            this.contentView.startAnimation(animation1);
            this.menuView.startAnimation(animation1);
        } else {
            // Without animation, the layout switch happens through requestLayout, since onLayout
            // reads menuOpened.
            if (this.automaticShowButtonWhenOpen && this.buttonView != null && !this.buttonShown) {
                this.buttonView.setVisibility(View.VISIBLE);
            }

            requestLayout();
        }
    }

    public void hideMenu() {
        this.hideMenu(true);
    }

    /**
     * Does nothing when closed. The animated path shifts both views by plus the menu width, back
     * to the closed place, but leaves menuOpened true; the non-animated path clears it and
     * relayouts at once.
     */
    public void hideMenu(boolean animation) {
        if (!this.menuOpened) {
            return;
        }
        if (animation) {
            TranslateAnimation animation1 = new TranslateAnimation(Animation.ABSOLUTE, this.contentOffset, Animation.ABSOLUTE, this.menuWidth, Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, 0);
            animation1.setDuration(this.outAnimationDuration);
            animation1.setInterpolator(this.outInterpolator);
            animation1.setFillAfter(true);
            animation1.setAnimationListener(new SlidingRightHideListener(this));
            this.animating = true;
            this.contentView.startAnimation(animation1);
            this.menuView.startAnimation(animation1);
        } else {
            this.menuOpened = false;
            if (this.automaticShowButtonWhenOpen && !this.buttonShown) {
                this.buttonView.setVisibility(View.GONE);
            }
            requestLayout();
        }
        // Reset on both paths so a drag offset is not drawn again on top of the new position.
        this.contentOffset = 0;
    }

    /**
     * Shifts only the content and menu by contentOffset, so a drag redraws them without a
     * relayout; the button is drawn unshifted and stays fixed.
     */
    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean ret = true;

        /**
         * 拖动时按当前偏移量平移主界面和侧边栏后再绘制
         */
        if (child == this.contentView) {
            canvas.save();
            canvas.translate(this.contentOffset, 0);
            ret = super.drawChild(canvas, this.contentView, drawingTime);
            canvas.restore();
        } else if (child == this.menuView) {
            canvas.save();
            canvas.translate(this.contentOffset, 0);
            ret = super.drawChild(canvas, this.menuView, drawingTime);
            canvas.restore();
        } else {
            ret = super.drawChild(canvas, child, drawingTime);
        }

        return ret;
    }

    /**
     * Maps a layout dimension to a measure mode: MATCH_PARENT or INVALI_NUM to AT_MOST,
     * WRAP_CONTENT to UNSPECIFIED, and any explicit size to EXACTLY.
     */
    private static int toMeasureMode(int layoutDim) {
        if (layoutDim == LayoutParams.MATCH_PARENT || layoutDim == INVALI_NUM) {
            return MeasureSpec.AT_MOST;
        } else if (layoutDim == LayoutParams.WRAP_CONTENT) {
            return MeasureSpec.UNSPECIFIED;
        } else {
            return MeasureSpec.EXACTLY;
        }
    }

    /**
     * Throws if the content or menu view has not been set.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.contentView == null) {
            throw new NullPointerException("Client should set a contentView before measure");
        }

        if (this.menuView == null) {
            throw new NullPointerException("Client should set a rightSlidingMenu before measure");
        }

        int w = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        //测算主界面的大小
        this.contentView.measure(widthMeasureSpec, heightMeasureSpec);
        // Under UNSPECIFIED the parent gives no size, so the container takes the content's
        // measured size instead.
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            w = this.contentView.getMeasuredWidth();
        }
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            h = this.contentView.getMeasuredHeight();
        }

        //测算侧边栏的大小
        int maxMenuWidth = w;
        // Example: w of 1080 with a cap of 600 and a MATCH_PARENT menu gives an AT_MOST spec of
        // 600; a fixed menu width of 400 replaces the cap and is measured EXACTLY.
        if (this.rightMenuMaxWidth != INVALI_NUM) {
            maxMenuWidth = Math.min(w, this.rightMenuMaxWidth);
        }
        ViewGroup.LayoutParams menuLayoutParams = this.menuView.getLayoutParams();
        int actualorMenuWidth = toMeasureMode(menuLayoutParams.width);
        if (actualorMenuWidth == MeasureSpec.EXACTLY) {
            maxMenuWidth = menuLayoutParams.width;
        }
        int actualorMenuHeight = toMeasureMode(menuLayoutParams.height);
        // An explicit menu height also replaces h, which then becomes this container's own
        // measured height below.
        if (actualorMenuHeight == MeasureSpec.EXACTLY) {
            h = menuLayoutParams.height;
        }
        int menuWidthMeasureSpec = MeasureSpec.makeMeasureSpec(maxMenuWidth, actualorMenuWidth);
        int menuHeightMeasureSpec = MeasureSpec.makeMeasureSpec(h, actualorMenuHeight);
        this.menuView.measure(menuWidthMeasureSpec, menuHeightMeasureSpec);
        // Stored for layout, drag clamping and the animations.
        this.menuWidth = this.menuView.getMeasuredWidth();

        //测算按钮的大小
        if (this.buttonView != null) {
            ViewGroup.LayoutParams getLayoutParams = this.buttonView.getLayoutParams();
            int widthMeasureSpec2 = 0, heightMeasureSpec2 = 0;

            // A button dimension of WRAP_CONTENT is measured UNSPECIFIED, MATCH_PARENT throws, and
            // any other value is taken as an exact pixel size.
            if (getLayoutParams.width == LayoutParams.WRAP_CONTENT) {
                widthMeasureSpec2 = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            } else if (getLayoutParams.width == LayoutParams.MATCH_PARENT) {
                throw new RuntimeException("Button of SlidingRightViewGroup's layout params should not be match_parent");
            } else {
                widthMeasureSpec2 = MeasureSpec.makeMeasureSpec(getLayoutParams.width, MeasureSpec.EXACTLY);
            }

            if (getLayoutParams.height == LayoutParams.WRAP_CONTENT) {
                heightMeasureSpec2 = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            } else if (getLayoutParams.height == LayoutParams.MATCH_PARENT) {
                throw new RuntimeException("Button of SlidingRightViewGroup's layout params should not be match_parent");
            } else {
                heightMeasureSpec2 = MeasureSpec.makeMeasureSpec(getLayoutParams.height, MeasureSpec.EXACTLY);
            }

            this.buttonView.measure(widthMeasureSpec2, heightMeasureSpec2);
        }

        this.setMeasuredDimension(w, h);
    }

    /**
     * Closed, the content fills the padded area and the menu sits just past the right edge; open,
     * both move left by the menu width. With width 1080, no padding and a 300 px menu, the open
     * content spans -300 to 780 and the menu spans 780 to 1080.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed in this container's own coordinates.
        r -= l;
        b -= t;
        l = 0;
        t = 0;
        int paddingLeft = this.getPaddingLeft();
        int paddingTop = this.getPaddingTop();
        int paddingBottom = this.getPaddingBottom();
        int paddingRight = this.getPaddingRight();

        int menuChildLeft = 0;
        if (this.menuOpened) {
            menuChildLeft = -this.menuWidth;
        }

        /**
         * 在侧边栏转出时更新主界面的位置，同时这里还考虑了容器的padding
         */
        this.contentView.layout(l + paddingLeft + menuChildLeft,
                t + paddingTop, r + menuChildLeft - paddingRight,
                b - paddingBottom);
        int menuWidth = this.menuView.getMeasuredWidth();

        /**
         * 在侧边栏转出时更新侧边栏的位置
         */
        this.menuView.layout(
                r + menuChildLeft,
                t + paddingTop,
                r + menuChildLeft + menuWidth,
                b - paddingBottom);

        /**
         * 刷新动画数据并清除动画
         */
        if (this.animating) {
            // The views now sit at the animation's end position by layout, so keeping the
            // filled-after translation would double the shift.
            this.menuView.clearAnimation();
            this.contentView.clearAnimation();
            this.animating = false;
        }

        /**
         * 按钮固定在容器右上角
         */
        if (this.buttonView != null) {
            int buttonWidth = this.buttonView.getMeasuredWidth();
            int buttonHeight = this.buttonView.getMeasuredHeight();

            // Example: width 1080, no padding, a 30 px right margin and a 96 px wide button put
            // its left edge at 954.
            int buttonLeft = r - paddingRight - this.buttonMarginRight - buttonWidth;
            int buttonTop = t + paddingTop + this.buttonMarginTop;

            this.buttonView.layout(
                    buttonLeft,
                    buttonTop,
                    buttonLeft + buttonWidth,
                    buttonTop + buttonHeight);
        }
    }

    /**
     * 判断触摸点是否在可拖动区域内
     *
     * @param x 触摸点x坐标
     * @param y 触摸点y坐标
     * @return 是否需要接收touch事件
     */
    private boolean isTouchInDragArea(int x, int y) {

        /**
         * 首先判断是否点击到按钮
         */
        boolean buttonTouched = false;
        // The button's hit rect is checked first, so a touch on it is never taken as a drag and
        // its click still reaches it.
        if (this.buttonView != null) {
            Rect rect = new Rect();
            this.buttonView.getHitRect(rect);

            buttonTouched = rect.contains(x, y);
        }

        if (!buttonTouched) {

            /**
             * 判断非按钮的区域
             * 当侧边栏显示时，屏幕右侧没有边缘区域
             */

            if (!this.menuOpened) {
                int width = this.getWidth();
                // Open interval: with width 1080 and a 36 px edge, x from 1045 to 1079 qualifies.
                boolean normalTouched = (x > (width - this.edgeWidthInPixels) && x < width);
                if (normalTouched) {
                    /**
                     * 如果点在屏幕右侧的边缘区域，允许接收touch事件
                     */
                    return true;
                }
            }

            /**
             * 如果侧边栏打开，判断是否点在主界面上，也需要接收事件
             */
            if (this.menuOpened) {

                // Left of the menu is the visible part of the content; with width 1080 and a 300
                // px menu, x below 780 is accepted, where a tap or a drag closes the menu.
                if (x < (this.getWidth() - this.menuWidth)) {
                    return true;
                } else {
                    /**
                     * 如果点在侧边栏上，不需要接收事件
                     */
                    return false;
                }
            }
        }
        // Reached when the button was hit, or when the menu is closed and the touch is outside the
        // edge strip.
        return false;
    }

    /**
     * Decides on ACTION_DOWN only: returning true takes the whole gesture from the children, so
     * this view's onTouchEvent receives it, including the down event; other actions use the
     * default handling.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN: {

                final float xf = ev.getX();
                final int x = (int) xf;

                final float yf = ev.getY();
                final int y = (int) yf;

                boolean inDragArea = isTouchInDragArea(x, y);
                return inDragArea;
            }

            default:
                return super.onInterceptTouchEvent(ev);
        }
    }

    /**
     * Limits a drag offset to the direction the current state allows, with a rubber-band effect
     * past the end. Closed: positive offsets become 0, and past minus the menu width only a third
     * of the excess counts, so with a 300 px menu -360 becomes -320. Open: offsets above the menu
     * width are cut to it and leftward offsets are divided by 3, so -30 becomes -10.
     */
    private int clampOffset(int offset) {
        if (this.menuOpened) {
            offset = Math.min(this.menuWidth, offset);
            if (offset < 0) {
                offset /= 3;
            }
        } else {
            offset = Math.min(offset, 0);
            if (offset < -this.menuWidth) {
                offset = -this.menuWidth - (-this.menuWidth - offset) / 3;
            }
        }
        return offset;
    }

    /**
     * Runs when a drag is released or cancelled, and picks the nearer rest state with half the
     * menu width as the threshold. With a 300 px menu, an open menu dragged right by less than 150
     * springs back open, otherwise hideMenu runs; a closed menu whose offset stays above -150
     * springs back closed, otherwise showMenu runs.
     */
    private void settle(int xOffset) {
        xOffset = this.clampOffset(xOffset);

        if (this.menuOpened) {
            if (xOffset < this.menuWidth / 2) {
                // The spring-back animates from the current offset to zero with no fill-after, and
                // contentOffset is zeroed so the draw-time shift does not stack on it; menuOpened
                // is unchanged.
                TranslateAnimation animation1 = new TranslateAnimation(Animation.ABSOLUTE, this.contentOffset, Animation.ABSOLUTE, (float) 0.0, Animation.ABSOLUTE, (float) 0.0,
                        Animation.ABSOLUTE, (float) 0.0);
                animation1.setDuration(this.inAnimationDuration);
                animation1.setInterpolator(this.inInterpolator);
                this.contentOffset = 0;
                this.contentView.startAnimation(animation1);
                this.menuView.startAnimation(animation1);
            } else {
                this.hideMenu();
            }
        } else {
            if (xOffset > -this.menuWidth / 2) {
                TranslateAnimation animation1 = new TranslateAnimation(Animation.ABSOLUTE, this.contentOffset, Animation.ABSOLUTE, (float) 0.0, Animation.ABSOLUTE, (float) 0.0,
                        Animation.ABSOLUTE, (float) 0.0);
                animation1.setDuration(this.outAnimationDuration);
                animation1.setInterpolator(this.outInterpolator);
                this.contentOffset = 0;
                this.contentView.startAnimation(animation1);
                this.menuView.startAnimation(animation1);
            } else {
                this.showMenu();
            }
        }
    }

    /**
     * Handles gestures that start in the drag area: move events shift both views through
     * contentOffset, and up or cancel passes the result to settle. A plain tap on the content area
     * of an open menu closes it. Gestures that started elsewhere, and taps while closed, go to the
     * default View handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result = true;
        int action = ev.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN: {

                final float xf = ev.getX();
                final int x = (int) xf;

                final float yf = ev.getY();
                final int y = (int) yf;

                this.dragging = false;
                boolean inDragArea = isTouchInDragArea(x, y);
                // Consuming the down event keeps the rest of the gesture coming to this view.
                if (inDragArea) {
                    this.touchDownX = x;
                    this.touchDownY = y;
                    this.touchStartedInArea = true;
                    break;
                } else {
                    /**
                     * 如果没有在可滑动区域点击，则不进行touch消耗处理
                     */
                    this.touchStartedInArea = false;
                }
            }

            // A down outside the drag area falls through from the case above into this default
            // branch.
            default: {
                result = super.onTouchEvent(ev);
                break;
            }

            case MotionEvent.ACTION_UP: {

                if (!this.touchStartedInArea) {

                    result = super.onTouchEvent(ev);
                    break;
                }
                final float xf = ev.getX();
                final int x = (int) (xf - this.touchDownX);
                // A drag that ended back at offset zero is treated as a tap.
                if (this.dragging && 0 != this.contentOffset) {
                    this.settle(x);
                    this.dragging = false;
                } else {
                    if (this.isMenuOpened()) {
                        this.hideMenu();
                    } else {
                        result = super.onTouchEvent(ev);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_MOVE: {

                if (!this.touchStartedInArea) {
                    result = super.onTouchEvent(ev);
                    break;
                }

                // Horizontal distance from the touch-down point; a drag starts once it exceeds
                // half the touch slop, for example more than 12 pixels for a slop of 24, and the
                // clamped distance then becomes the draw offset.
                final float xf = ev.getX();
                final int x = (int) (xf - this.touchDownX);

                final float yf = ev.getY();
                final int y = (int) yf - this.touchDownY;

                // A drag has begun
                if (this.dragging || (Math.abs(x) > this.touchSlop / 2)) {
                    this.dragging = true;
                } else {
                    result = super.onTouchEvent(ev);
                    break;
                }
                this.contentOffset = this.clampOffset(x);
                // Only a redraw is needed, because drawChild applies contentOffset.
                invalidate();
                break;
            }

            case MotionEvent.ACTION_CANCEL: {

                if (!this.touchStartedInArea) {
                    result = super.onTouchEvent(ev);
                    break;
                }
                final float xf = ev.getX();
                final int x = (int) (xf - this.touchDownX);

                // A cancelled drag still settles, so the views are not left at a partial offset.
                if (this.dragging) {
                    this.settle(x);
                } else {
                    result = super.onTouchEvent(ev);
                }
                break;
            }
            // end case CANCEL
        }
        // end switch

        return result;
    }

    /**
     * Used when hiding the menu and for the spring-back while it is closed.
     */
    private Interpolator outInterpolator = new DecelerateInterpolator();
    /**
     * Used when showing the menu and for the spring-back while it is open.
     */
    private Interpolator inInterpolator = new AccelerateInterpolator();
    /**
     * Durations in milliseconds, read each time an animation is built, so a change applies to the
     * next animation.
     */
    private int inAnimationDuration = 200;
    private int outAnimationDuration = 200;

    public Interpolator getOutInterpolator() {
        return this.outInterpolator;
    }

    public void setOutInterpolator(Interpolator outInterpolator) {
        this.outInterpolator = outInterpolator;
    }

    public Interpolator getInInterpolator() {
        return this.inInterpolator;
    }

    public void setInInterpolator(Interpolator inInterpolator) {
        this.inInterpolator = inInterpolator;
    }

    public int getInAnimationDuration() {
        return this.inAnimationDuration;
    }

    public void setInAnimationDuration(int inAnimationDuration) {
        this.inAnimationDuration = inAnimationDuration;
    }

    public int getOutAnimationDuration() {
        return this.outAnimationDuration;
    }

    public void setOutAnimationDuration(int outAnimationDuration) {
        this.outAnimationDuration = outAnimationDuration;
    }

    public boolean isMenuOpened() {
        return this.menuOpened;
    }
}
