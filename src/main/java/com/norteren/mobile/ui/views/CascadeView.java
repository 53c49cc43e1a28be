/*
 * Lays out adapter items in a set number of equal-width columns, putting each newly placed item
 * under the column whose bottom is smallest, and scrolls them vertically with dragging, flinging
 * and a bounce back at either edge. onLayout fills from position 0 until the shortest column
 * reaches the visible height, or re-lays the attached views on later passes. onScrollChanged then
 * detaches items that leave the top or bottom and attaches more at either end. Placements live in
 * ChildViewHolder objects shared through the position, view and bounds maps and the per-column
 * lists, so an item scrolled back into view reuses its recorded bounds. Detached views go to a
 * ViewRecycler and are offered back to the adapter as convert views.
 */
package com.norteren.mobile.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class CascadeView extends AdapterView
{

  /**
   * Marks firstVisiblePosition as unset; it equals AdapterView.INVALID_POSITION, which
   * onScrollChanged compares against.
   */
  public static final int INVALID_POSITION = -1;
  
  private Adapter adapter = null;
  private int columnCount = 0;
  private int marginBetweenColumns = 0;
  private int marginBetweenRows = 0;
  /**
   * Bottom edge of the last placed item in each column, in content coordinates with no scroll
   * offset subtracted; null while the column count is 0.
   */
  private int[] columnBottoms = null;
  /**
   * Set by each onLayout to the inner width minus the gaps between columns, divided by columnCount
   * with integer division.
   */
  private int columnWidth = 0;
  /**
   * Adapter count cached by onMeasure; onScrollChanged and onLayout compare positions against it.
   */
  private int itemCount = 0;
  /**
   * -2 means not known yet; computeScrollLimit sets it to the largest scrollY, and the drag,
   * release and fling code only clamps against it when it is not -2.
   */
  int scrollLimit = -2;
  /**
   * True while the bounce back started on finger up is running, so computeScroll does not clamp it
   * as a fling.
   */
  private boolean animatingToLimit = false;
  
  private ViewRecycler recycler = new ViewRecycler();
  /**
   * When set, the view measured in onMeasure comes from obtainSortableView instead of obtainView.
   */
  private boolean sortSupport = false;
  private GestureDetector gestureDetector = null;
  Scroller scroller = null;
  
  // 第一个可见的Item的位置号
  private int firstVisiblePosition = INVALID_POSITION;
  
  /**
   * Attached views per column from top to bottom; index 0 is the topmost attached view, which
   * onLayout and fillTop read to find where a column starts.
   */
  private List columnViews = null;
  /**
   * Every holder ever placed in each column, in order. A holder's row is its index here.
   */
  private List columnHolders = null;
  /**
   * Adapter position to holder; entries stay after a detach, so a reattached item gets its old
   * bounds back.
   */
  private HashMap holdersByPosition = null;
  /**
   * Attached view to its holder; detachItem removes the entry.
   */
  private HashMap viewHolders = null;
  /**
   * Bounds rectangle to holder, used by findItemAt for hit testing; onLayout clears it on each
   * pass.
   */
  private HashMap holdersByBounds = null;
  
  // 触摸状态：-1 空闲，0 按下，4 惯性滚动中
  int touchState = -1;
  
  /**
   * downY is reset on every move, so each move scrolls by the distance since the previous event,
   * not since the press.
   */
  float downX;
  float downY;
  
  /**
   * Cleared when focus is lost; item clicks and long clicks are dispatched only while it is true.
   */
  boolean interactive = true;

  /**
   * Only item clicks check this flag; long clicks ignore it.
   */
  boolean clickSuppressed;

  private final int zeroValue = 0;
  private final int oneValue = 1;
  
  /**
   * Drawn inside pressedBounds behind the children by dispatchDraw.
   */
  Drawable selector;
  
  // 持有被按压的Item的bounds对象
  Rect pressedBounds;
  
  // 当前游标所在项目
  ChildViewHolder pressedItem;
  
  // 是否活动区域允许触摸和选择
  boolean selectorEnabled = true;
  
  // 滑动的最小阈值
  private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
  
  // 点击动作的超时期限
  private final int tapTimeout = ViewConfiguration.getTapTimeout() / 2;;
  
  // 长点击超时默认期限
  private final int longPressTimeout = ViewConfiguration.getLongPressTimeout();

  private GestureDetector.SimpleOnGestureListener gestureListener = new CascadeGestureListener(this);

  Handler handler = new CascadeHandler(this);

  public CascadeView(Context context)
  {
    super(context);
    // Each constructor creates pressedBounds before init, because touch handling and dispatchDraw
    // use it without allocating one.
    pressedBounds = new Rect();
    init();
  }

  public CascadeView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    pressedBounds = new Rect();
    init();
  }

  public CascadeView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    pressedBounds = new Rect();
    init();
  }

  // 查找触摸点下的项目（供手势监听器使用）
  static ChildViewHolder itemAt(CascadeView view, MotionEvent event)
  {
    // findItemAt is private, so this static form lets other classes in the package do the same hit
    // test.
    return view.findItemAt(event);
  }

  // 分发项目点击事件
  static void dispatchItemClick(CascadeView view, ChildViewHolder holder)
  {
    // A click is dropped when there is no listener, no holder, clicks are suppressed or focus has
    // been lost.
    if (view.getOnItemClickListener() != null && holder != null && !view.clickSuppressed && view.interactive)
    {
      // The adapter position is passed as both position and id.
      view.getOnItemClickListener().onItemClick(view, holder.view, holder.position, holder.position);
    }
  }

  // 分发项目长按事件
  static void dispatchItemLongClick(CascadeView view, ChildViewHolder holder)
  {
    // Unlike a click, a long click is not blocked by clickSuppressed.
    if (view.getOnItemLongClickListener() != null && holder != null && view.interactive)
    {
      view.getOnItemLongClickListener().onItemLongClick(view, holder.view, holder.position, holder.position);
    }
  }

  /**
   * Shared setup for every constructor; columnHolders and columnViews stay empty until
   * setColumnCount or setAdapter adds one list per column.
   */
  private void init()
  {
    Context context = getContext();
    gestureDetector = new GestureDetector(context, gestureListener);
    scroller = new Scroller(context);
    holdersByPosition = new HashMap();
    viewHolders = new HashMap();
    holdersByBounds = new HashMap();
    columnHolders = new ArrayList();
    columnViews = new ArrayList();
    // selector has no initializer, so at construction the platform list selector becomes the
    // default until setSelector replaces it.
    if (selector == null)
    {
      selector =
          getResources().getDrawable(android.R.drawable.list_selector_background);
    }
  }

  /**
   * Drops laid-out items and rebuilds the per-column holder lists. A count of 0 or less is stored as 0 with no column
   * bottoms, which makes onLayout return without laying anything out.
   */
  public void setColumnCount(int count)
  {
    columnCount = count;
    // 清除所有数据
    removeAllViewsInLayout();
    holdersByPosition.clear();
    viewHolders.clear();
    columnHolders.clear();
    columnViews.clear();
    // For a count of 0 or less this loop runs no times, leaving both per-column lists empty.
    for (int j = 0; j < count; j++)
    {
      columnHolders.add(new ArrayList());
      columnViews.add(new ArrayList());
    }

    if (columnCount <= 0)
    {
      columnCount = 0;
      columnBottoms = null;
    }
    else
    {
      columnBottoms = new int[count];
    }
  }
  
  /**
   * 获得第一个可见Item Position值
   * 
   * @return int 如果当前有第一个可见的Item，则返回它的Position
   */
  public int getFirstVisiblePosition()
  {
    return firstVisiblePosition;
  }
  
  public int getColumnCount()
  {
    return columnCount;
  }

  public void setMarginBetweenColumns(int margin)
  {
    marginBetweenColumns = margin;
  }

  public int getMarginBetweenColumns()
  {
    return marginBetweenColumns;
  }

  public void setMarginBetweenRows(int margin)
  {
    marginBetweenRows = margin;
  }

  public int getMarginBetweenRows()
  {
    return marginBetweenRows;
  }

  public void setSupportSort(boolean support)
  {
    sortSupport = support;
  }

  public boolean isSortSupport()
  {
    return sortSupport;
  }

  public View getSelectedView()
  {
    // Don't support this method
    return null;
  }

  public void setSelection(int position)
  {
    // Don't support this method
  }
  
  /**
   * Forgets every placement, rebuilds one empty list per current column and scrolls to the top, so
   * the next onLayout finds no children and fills again from position 0.
   */
  public void setAdapter(Adapter adapter)
  {
    this.adapter = adapter;
    removeAllViewsInLayout();
    
    holdersByPosition.clear();
    viewHolders.clear();
    columnHolders.clear();
    for (int i = 0; i < columnCount; i++)
    {
      columnHolders.add(new ArrayList());
    }
    
    columnViews.clear();
    for (int i = 0; i < columnCount; i++)
    {
      columnViews.add(new ArrayList());
    }
    
    // The scroll limit is unknown again until a layout pass places every item.
    scrollLimit = -2;
    // Unset first, so onScrollChanged does not fill from the old placements.
    firstVisiblePosition = INVALID_POSITION;
    scrollTo(0, 0);
    
    System.out.println("Set adapter");
    
    // The refill happens in onLayout, which this schedules.
    requestLayout();
  }

  public Adapter getAdapter()
  {
    return adapter;
  }

  // 调整
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int autoWidth = 0;
    int autoHeight = 0;
    int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
    int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
    int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
    int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
    int paddingH = getPaddingLeft() + getPaddingRight();
    int paddingV = getPaddingTop() + getPaddingBottom();
    int marginH = marginBetweenColumns * (columnCount - 1);
    
    // itemCount is refreshed on each measure pass, before layout and scrolling read it.
    itemCount = 0;
    if (adapter != null)
    {
      itemCount = adapter.getCount();
    }
    
    // Mode 0 is MeasureSpec.UNSPECIFIED; only then is item 0 built and measured to size that
    // dimension, and its view goes straight back to the recycler.
    if (itemCount > 0 && (widthMode == 0 || heightMode == 0))
    {
      View first = obtainFirstViewForMeasure();
      measureCascadeChild(first, widthMeasureSpec);
      autoWidth = first.getMeasuredWidth();
      autoHeight = first.getMeasuredHeight();
      recycler.recycle(first);
    }
    // Example: unspecified width with padding 10 and 10, 2 columns, margin 8 and an item 100 wide
    // gives 20 + 8 + 200 plus the scrollbar width; an unspecified height is padding plus one
    // item's height plus two fading edges.
    int width = widthMode != 0 ? widthSize : paddingH + marginH + autoWidth * columnCount
        + getVerticalScrollbarWidth();
    int height = heightMode != 0 ? heightSize : paddingV + autoHeight
        + getVerticalFadingEdgeLength() * 2;
    setMeasuredDimension(width, height);
  }

  /**
   * For an AT_MOST or EXACTLY parent the width is cut to one column's share before
   * getChildMeasureSpec applies the child's own width; a positive layout height is used exactly,
   * otherwise the height is left unspecified so it follows content.
   */
  protected void measureCascadeChild(View view, int parentWidthMeasureSpec)
  {
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    int widthMode = View.MeasureSpec.getMode(parentWidthMeasureSpec);
    int width = View.MeasureSpec.getSize(parentWidthMeasureSpec);
    int paddingLeft = getPaddingLeft();
    int paddingRight = getPaddingRight();
    if (layoutParams == null)
    {
      layoutParams =
          new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
              ViewGroup.LayoutParams.WRAP_CONTENT);
      view.setLayoutParams(layoutParams);
    }
    
    if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY)
    {
      width -= paddingLeft;
      width -= paddingRight;
      width -= marginBetweenColumns * (columnCount - 1);
      // Example: 400 wide with no padding, margin 10 and 3 columns gives (400 - 20) / 3 = 126.
      width /= columnCount;
      width = MeasureSpec.makeMeasureSpec(width, widthMode);
    }
    
    // No padding is passed here because the parent padding was already taken off the width above.
    int childWidthSpec = getChildMeasureSpec(width, zeroValue, layoutParams.width);
    int height = layoutParams.height;
    int childHeightSpec;
    if (height > 0)
    {
      childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
    }
    else
    {
      childHeightSpec = MeasureSpec.makeMeasureSpec(zeroValue, MeasureSpec.UNSPECIFIED);
    }
    view.measure(childWidthSpec, childHeightSpec);
  }

  /**
   * Uses the columnWidth from the last onLayout exactly and leaves the height unbounded, so an
   * item's height follows its content at column width.
   */
  protected void measureCascadeChild(View view)
  {
    view.measure(MeasureSpec.makeMeasureSpec(columnWidth,
        MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(zeroValue,
        MeasureSpec.UNSPECIFIED));
  }

  /**
   * Same formula as onLayout's column width, but with the horizontal padding given by the caller;
   * example: 720 wide, padding 20, margin 10, 2 columns gives (720 - 20 - 10) / 2 = 345.
   */
  protected int caculateChildWidth(int parentWidth, int paddingH)
  {
    parentWidth -= paddingH;
    parentWidth -= marginBetweenColumns * (columnCount - 1);
    parentWidth /= columnCount;
    return parentWidth;
  }

  /**
   * With no children it places items from position 0 until every column reaches the visible height
   * or the adapter runs out; otherwise it re-measures the attached views and stacks them down from
   * each column's topmost attached top, refreshing their bounds.
   */
  protected void onLayout(boolean changed, int l, int t, int r, int b)
  {
    super.onLayout(changed, l, t, r, b);
    if (adapter == null || columnCount == 0) { return; }
    
    // 清除旧的数据
    holdersByBounds.clear();

    // 获取整个空间的左边缘坐标
    int leftBound = getPaddingLeft();
    
    // 计算列宽度 (r-l总宽度)-边距
    columnWidth =
        (r - l - getPaddingLeft() - getPaddingRight() - marginBetweenColumns
            * (columnCount - 1))
            / columnCount;
    
    ChildViewHolder holder;
    View child;

    if (getChildCount() == 0) // 适配器首次加载数据的情形
    {
      int count = adapter.getCount();
      // Columns start at the top padding and filling stops at the height less the bottom padding.
      int visibleHeight = b - t - getPaddingBottom();
      for (int c = 0; c < columnCount; c++)
      {
        columnBottoms[c] = getPaddingTop(); // 设置各列视图的布局位置以初始空间的顶部为基线
      }

      int position;
      int shortestBottom;
      // Stops once the shortest column reaches visibleHeight, so every column reaches it unless
      // items run out; example: bottoms 820 and 790 against 800 still put one more item into the
      // second column.
      for (position = 0, shortestBottom = 0; position < count && shortestBottom < visibleHeight;)
      {
        // 在所有列中找到高度最小的列以确定新视图的布局位置
        int column = findShortestColumn(columnBottoms);
        // obtainView hands the adapter a recycled view as its convert view.
        child = obtainView(position);

        // column and row place the holder; position is its adapter position.
        holder = new ChildViewHolder();
        holder.position = position;
        holder.column = column;
        // row is the number of holders already in the column, so the first item of a column gets
        // row 0 and no top margin.
        holder.row = ((ArrayList) (columnHolders.get(column))).size();
        holder.view = child;
        // 重新设置子视图的布局模式
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        // These params are only passed to addViewInLayout; the child is placed by its bounds, not
        // by them.
        ViewGroup.LayoutParams params = null;
        if (lp == null)
        {
          LayoutParams layoutParams =
              new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                  ViewGroup.LayoutParams.WRAP_CONTENT);
          params = layoutParams;
        }
        else
        {
          params = lp;
        }
        // 按列宽为此视图的宽，改变此视图的尺寸
        measureCascadeChild(child);
        // 此位置根据视图的高度重新分配以容纳新的视图
        int childHeight = child.getMeasuredHeight();

        leftBound = getPaddingLeft();
        // 更新视图的布局区域，这个区域基于列在总布局空间内(不必根据实际布局参数中的width来布局)
        holder.bounds.left =
            leftBound + (marginBetweenColumns + columnWidth) * column;
        holder.bounds.right = holder.bounds.left + columnWidth;
        holder.bounds.top = columnBottoms[column];
        if (holder.row != 0) // 如果此条目不是所属列中的第一项，则加上模块之间的边距
        {
          holder.bounds.top += marginBetweenRows;
        }
        holder.bounds.bottom = holder.bounds.top + childHeight;

        // The next item in this column starts below this one, plus the row margin.
        columnBottoms[column] = holder.bounds.bottom;

        ((ArrayList) columnHolders.get(column)).add(holder); // 添加到本列存储索引
        ((ArrayList) columnViews.get(column)).add(child);

        // Registering in all three maps lets scrolling, reattaching and hit testing find this
        // item.
        viewHolders.put(child, holder);
        holdersByPosition.put(position, holder);
        holdersByBounds.put(holder.bounds, holder);

        // 因为视图已经根据子布局参数确定了新位置和尺寸，所以就没必要再使用布局规则等参数，而直接根据确定的数据布局子视图
        child.layout(holder.bounds.left, holder.bounds.top,
            holder.bounds.right, holder.bounds.bottom);
        // 此法添加的视图没考虑布局规则，子布局参数仅仅是根父布局性质确定，所以只要子布局不被需要改变则无妨
        addViewInLayout(child, -1, params, true);
        // 以最短列的底部判断是否已填满可见区域
        shortestBottom = columnBottoms[findShortestColumn(columnBottoms)];
        position++;
      }

      // Setting this also lets onScrollChanged start attaching and detaching items.
      firstVisiblePosition = 0;
      // 如果所有数据都被加载，重新计算滚动限制
      if (position == count)
      {
        // Only when every item was placed is the tallest column final; otherwise scrollLimit stays
        // as it was.
        computeScrollLimit();
      }
    }
    else // 非初次加载
    {
      // 以每列首个视图的顶部作为该列的起始布局位置
      for (int c = 0; c < columnCount; c++)
      {
        // Each column restarts from the top of its first attached view; a column with no attached
        // view keeps its previous bottom.
        ArrayList views = (ArrayList) columnViews.get(c);
        if (views.size() > 0)
        {
          ChildViewHolder first = (ChildViewHolder) viewHolders.get(views.get(0));
          columnBottoms[c] = first.bounds.top;
        }
      }

      for (int c = 0; c < columnCount; c++)
      {
        int size = ((ArrayList) columnViews.get(c)).size();
        // Each view takes its new measured height, so a view whose height changed shifts every
        // view below it in the column.
        for (int row = 0; row < size; row++)
        {
          child = (View) ((ArrayList) columnViews.get(c)).get(row);

          measureCascadeChild(child);

          // 依循上次布局的位置确定新的布局尺寸
          int x = leftBound + (marginBetweenColumns + columnWidth) * c;// x
          int y = columnBottoms[c];// y
          if (row != 0)
          {
            y += marginBetweenRows;
          }
          int height = child.getMeasuredHeight();// h
          child.layout(x, y, x + columnWidth, y + height);

          holder = (ChildViewHolder) viewHolders.get(child);

          holder.bounds.left = x;
          holder.bounds.right = x + columnWidth;
          holder.bounds.bottom = y + height;
          holder.bounds.top = y;

          columnBottoms[c] = holder.bounds.bottom;
          // The same holder object is stored again under its position, now with refreshed bounds.
          holdersByPosition.put(holder.position, holder);
          holdersByBounds.put(holder.bounds, holder);
          
          // When the last adapter item is among the views laid out, a CascadeUpdateRunnable is
          // posted to run after this layout pass.
          if (holder.position == itemCount - 1)
          {
            post(new CascadeUpdateRunnable(this));
          }
        }
      }
    }
  }

  /**
   * Example: tallest bottom 2400, view height 800 and bottom padding 16 give 1616; content shorter
   * than the view gives 0.
   */
  final void computeScrollLimit()
  {
    int maxLimit = 0;
    for (int m = 1; m < columnBottoms.length; m++)
    {
      if (columnBottoms[m] > columnBottoms[maxLimit])
      {
        maxLimit = m;
      }
    }
    scrollLimit =
        columnBottoms[maxLimit] - getHeight() + getPaddingBottom();
    if (scrollLimit < 0)
    {
      scrollLimit = 0;
    }
  }

  // 寻找需要填补到空间底部的最短列
  private static int findShortestColumn(int[] bottoms)
  {
    // Ties go to the lowest index, since only a strictly smaller bottom replaces the pick;
    // example: bottoms 300, 250, 250 return 1.
    int shortest = 0;
    // 寻找底部值最小的列
    for (int j = 1; j < bottoms.length; j++)
    {
      if (bottoms[j] < bottoms[shortest])
      {
        shortest = j;
      }
    }
    return shortest;
  }

  /**
   * A larger scrollY detaches items from the top and appends new ones at the shortest column; an
   * equal or smaller one trims the bottom and refills above through fillTop. A layout is requested
   * only when something was attached.
   */
  protected void onScrollChanged(int l, int t, int oldl, int oldt)
  {
    super.onScrollChanged(l, t, oldl, oldt);
    
    // 如果都没数据，直接跳过
    if (firstVisiblePosition == AdapterView.INVALID_POSITION) { return; }
    boolean added;
    
    // t is the new scrollY and oldt the old one. A larger scrollY means the content moved up: detach
    // items gone off the top, then append items at the bottom.
    if (t > oldt)// 当向下滑动时
    {
      added = false;
      // The child count is read once before detaching, bounding how many leading positions the
      // loop checks.
      int childCount = getChildCount();
      
      // 移除已滚出可视区域的首部项目
      for (int position = firstVisiblePosition; position < firstVisiblePosition + childCount 
          && position < itemCount && !isItemVisible(position); position++)
      {
        // 完全滚出可视区域时，移除第一项
        detachItem(firstVisiblePosition, false);
        // 当出现越过第一项时，第一可见项位置向下一位
        firstVisiblePosition = position + 1;
      }
      
      // 当第一可见项Position已经大于Item总数时，第一可见项Position返回默认值
      if (firstVisiblePosition >= itemCount)
      {
        // Past the last item the value is unset, so later scroll passes return early.
        firstVisiblePosition = AdapterView.INVALID_POSITION;
      }

      // 当前仍存在可见项时
      if (firstVisiblePosition != AdapterView.INVALID_POSITION)
      {
        // 没有可见项时，直接返回
        if (firstVisiblePosition == AdapterView.INVALID_POSITION)
        {
          added = false;
        }
        else if (firstVisiblePosition + getChildCount() == itemCount)
        {
          // 剩余可见项就是总Item数时，直接返回
          added = false;
        }
        else
        {
          // 找到底部值最小的列索引
          int column = findShortestColumn(columnBottoms);
          int shortestBottom = columnBottoms[column];
          // 找到CascadeView的底部bottom值
          int visibleBottom = getHeight() - getPaddingBottom();
          boolean appended;
          boolean addedSoFar;

          // 当前子视图数量
          int attachedCount = getChildCount();
          // 当最短列的bottom值进入可见空间
          // 并且firstVisiblePosition + attachedCount 小于默认Item数量时
          for (addedSoFar = added; shortestBottom - t <= visibleBottom && firstVisiblePosition + attachedCount < itemCount; addedSoFar = appended)
          {
            String message = (new StringBuilder("item will add ")).append(firstVisiblePosition + attachedCount).toString();
            // 得到要添加的Item的Position值
            int position = firstVisiblePosition + attachedCount;
            int rowMargin = marginBetweenRows;
            // 获取已经布置过的同位置的Item
            ChildViewHolder holder = (ChildViewHolder) holdersByPosition.get(position);
            // 获取总控件的横向左边距
            int Left = getPaddingLeft();
            // 获取已生产的下一项View
            View child = obtainView(position);
            // 根据宽度直接计算View高度
            measureCascadeChild(child);
            // 获取新View的高度
            int newChildHeight = child.getMeasuredHeight();
            
            // 如果新布局，重新定位
            if (holder == null)
            {
              // A position seen for the first time gets a holder in the current shortest column; a
              // position placed earlier keeps its recorded column, row and bounds, so it reappears
              // where it was.
              holder = new ChildViewHolder();
              holder.position = position;
              holder.column = column;
              // y偏移量为所属列包含视图列表中的数量
              holder.row = ((ArrayList)columnHolders.get(column)).size();
              // x: total Left + (子控件宽度+横向边距间距）* column(位移) 
              holder.bounds.left = Left + (columnWidth + marginBetweenColumns) * column;;
              // 子控件持有边界右边距值
              holder.bounds.right = holder.bounds.left + columnWidth;
              // 原来bottom值
              holder.bounds.top = columnBottoms[column];
              
              // 如果Item不是所属列的第一项
              if (holder.row != 0)
              {
                //y: oldBottom(原底边值) + rowMargin(纵向间距)
                holder.bounds.top += rowMargin;
              }
              // 下边距直接以top位移一个高度
              holder.bounds.bottom = holder.bounds.top + newChildHeight;
              
              // 加入所属列的集合中
              ((ArrayList)columnHolders.get(column)).add(holder);
            }
            // 设置ViewHolder的组件对象
            holder.view = child;
            // 新项目Position作为键
            holdersByPosition.put(position, holder);
            // 修改底部值
            columnBottoms[column] = holder.bounds.bottom;
            
            // These params only serve addViewInLayout; placement comes from the holder's bounds.
            ViewGroup.LayoutParams PrevlayoutParams = child.getLayoutParams();
            ViewGroup.LayoutParams layoutParams;
            if (PrevlayoutParams == null)
            {
              layoutParams =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            else
            {
              layoutParams = PrevlayoutParams;
            }
            
            // 视图列表也添加进去
            ((ArrayList)columnViews.get(column)).add(child);
            // 生成新项目的ViewHolder的边界为键
            holdersByBounds.put(holder.bounds, holder);
            // 生成子项目的视图Holder键
            viewHolders.put(child, holder);
            // 使用保持的边距来布局它
            child.layout(holder.bounds.left,
                            holder.bounds.top,
                            holder.bounds.right,
                                holder.bounds.bottom);

            // 然后添加到总布局内，但不请求布局刷新
            addViewInLayout(child, -1, layoutParams, false);
            // 重新寻找最短列
            column = findShortestColumn(columnBottoms);
            shortestBottom = columnBottoms[column];
            // Moves the next position on by one for the following pass; appended is copied into
            // addedSoFar by the loop update.
            attachedCount++;
            appended = true;
          }
          
          // True when at least one view was appended above, which triggers requestLayout at the
          // end.
          added = addedSoFar;
        }
      }
      else
      {
        added = false;
      }
    }
    else if (t <= oldt)//当向上滑动时
    {
      added = false;
      // Trimming first keeps the attached range contiguous before fillTop extends it upward.
      trimBottomItems();
      if (firstVisiblePosition == AdapterView.INVALID_POSITION)
      {
        added = false;
      }
      else
      {
        boolean filled = fillTop(t);
        added = filled;
      }
    }
    else
    {
      added = false;
    }
    if (added)
    {
      requestLayout();
    }
  }

  /**
   * Walks back from the last attached position and stops at the first visible one, so the attached
   * range stays contiguous. Detaching with shrinkColumn true lowers the column bottom so the next append
   * starts in the right place.
   */
  private void trimBottomItems()
  {
    // Example: first 5 with 10 children starts at 14 and detaches 14, 13 and so on until a visible
    // position is met.
    for (int i = (firstVisiblePosition + getChildCount()) - 1; i >= firstVisiblePosition
        && !isItemVisible(i); i--)
    {
      detachItem(i, true);
    }
  }

  /**
   * scrollY is the current scroll offset. For each column whose first attached view is not its first item, the item
   * above it is checked; if that item's bottom is at or below the inner top edge in view
   * coordinates, it must be shown. Every position from firstVisiblePosition - 1 down to the
   * smallest such one is reattached, across all columns, keeping the attached range contiguous.
   */
  private boolean fillTop(int scrollY)
  {
    boolean filled = false;

    if (firstVisiblePosition != AdapterView.INVALID_POSITION)
    {
      // Compared with each column's revealed item bottom in view coordinates.
      int innerTop = getPaddingTop();
      int topPosition = Integer.MAX_VALUE;

      // 找到比当前空间顶部高出其他列的列，并在其他列中找出最上的视图作为填充新视图时的上限
      for (int c = 0; c < columnCount; c++)
      {
        ArrayList views = (ArrayList) columnViews.get(c);
        if (views.size() <= 0)
        {
          continue;
        }
        ChildViewHolder first =
            (ChildViewHolder) viewHolders.get(views.get(0));
        // Row 0 means the column's first item is already attached, so nothing lies above it.
        if (first.row == 0)
        {
          continue;
        }
        ChildViewHolder above =
            (ChildViewHolder) ((ArrayList) columnHolders
                .get(c)).get(first.row - 1);
        // Example: bottom 1200, scrollY 1180 and top padding 16 give 20, which is not below 16, so
        // that item must be shown.
        if (above.bounds.bottom - scrollY < innerTop)
        {
          continue;
        }
        // The smallest revealed position over all columns sets how far back reattaching goes.
        if (topPosition > above.position)
        {
          topPosition = above.position;
        }
        filled = true;
      }

      if (filled)
      {
        // Going downward while inserting at index 0 keeps both the children and each column list
        // ordered by position.
        for (int position = firstVisiblePosition - 1; position >= topPosition; position--)
        {
          ChildViewHolder holder =
              (ChildViewHolder) holdersByPosition.get(position);

          // Every position below firstVisiblePosition should have been placed before; a missing
          // holder throws.
          if (holder == null)
          {
            throw new NullPointerException("Current Item have not been added: "
                + position);
          }

          View view = obtainView(position);
          ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
          if (layoutParams == null)
          {
            layoutParams =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
          }
          holder.view = view;
          // Measured to the recorded bounds height instead of its content, so it matches the saved
          // placement and the column bottoms stay valid.
          int widthSpec =
              MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY);
          int heightSpec =
              MeasureSpec.makeMeasureSpec(holder.bounds.bottom
                  - holder.bounds.top, MeasureSpec.EXACTLY);
          view.measure(widthSpec, heightSpec);

          viewHolders.put(view, holder);
          holdersByBounds.put(holder.bounds, holder);
          ((ArrayList) columnViews.get(holder.column)).add(0,
              view);
          view.layout(holder.bounds.left,
              holder.bounds.top, holder.bounds.right,
              holder.bounds.bottom);

          addViewInLayout(view, 0, layoutParams, false);
          postInvalidate();
        }

        // The attached range now starts at the smallest revealed position.
        firstVisiblePosition = topPosition;
      }
    }
    return filled;
  }

  /**
   * Visible when the view's top, shifted by scrollY, lies below the inner top by less than the
   * view height and above the inner bottom; example: top 1000, height 200, scrollY 900, no
   * padding, view height 800 gives 100, which is over -200 and under 800.
   */
  public boolean isItemVisible(int position)
  {
    ChildViewHolder holder =
        (ChildViewHolder) holdersByPosition.get(position);
    if (holder == null || holder.view == null) { return false; }
    
    View v = holder.view;
    int offset = getScrollY();
    int top = v.getTop();
    View view = holder.view;
    int bottom = getHeight() - getPaddingBottom();//当前CascadeView在总布局中的底部
    
    return top - offset > -view.getHeight() + getPaddingTop()
        && top - offset < bottom;
  }

  /**
   * The holder stays in holdersByPosition and columnHolders with its bounds; only the view is
   * removed and recycled. shrinkColumn true is used when trimming the bottom and lowers the column bottom
   * by the item height, plus the row margin when the column holds more than one holder.
   */
  private void detachItem(int position, boolean shrinkColumn)
  {
    ChildViewHolder holder =
        (ChildViewHolder) holdersByPosition.get(position);

    if (holder == null || holder.view == null) { return; }
    
    View view = holder.view;
    // The height is read before the view is removed, for shrinking the column below.
    int height = view.getHeight();
    int column = holder.column;
    ((ArrayList) columnViews.get(column)).remove(view);
    ArrayList holders = (ArrayList) columnHolders.get(column);
    // A null view marks the holder as detached, so isItemVisible and a second detachItem return
    // early.
    holder.view = null;
    viewHolders.remove(view);
    removeViewInLayout(view);

    recycler.recycle(view);
    
    if (shrinkColumn)
    {
      // Example: an item 300 high with row margin 12 in a column holding more than one holder
      // lowers the bottom by 312.
      columnBottoms[column] -= height;
      if (holders.size() > 1)
      {
        columnBottoms[column] -= marginBetweenRows;
      }
    }
  }

  /**
   * Builds the view for position 0 that onMeasure uses to size an unspecified dimension.
   */
  protected View obtainFirstViewForMeasure()
  {
    if (sortSupport)
    {
      return obtainSortableView(0, 0);
    }
    
    return obtainView(0);
  }

  protected View obtainSortableView(int index, int sortStatus)
  {
    View result = null;
    View cached = recycler.obtain();
    
    result = adapter.getView(0, cached, this);
    
    return result;
  }

  /**
   * Offers whatever recycler.obtain returns to the adapter as the convert view for index; the
   * adapter returns the view to use.
   */
  protected View obtainView(int index)
  {
    View result = null;
    View cached = recycler.obtain();
    
    result = adapter.getView(index, cached, this);
    
    return result;
  }

  /**
   * Each event goes to the gesture detector first; this method then handles the press highlight,
   * direct dragging and bounce back, and always returns true so the rest of the gesture keeps
   * arriving.
   */
  public boolean onTouchEvent(MotionEvent event)
  {
    gestureDetector.onTouchEvent(event);
    switch (event.getAction())
    {
    default:
      break;

    case MotionEvent.ACTION_UP:
    case MotionEvent.ACTION_CANCEL:
      // Releasing or cancelling clears the press highlight.
      setPressed(false);
      
      pressedBounds.setEmpty();
      invalidate();
      
      int scrollerY = getScrollY();
      // 如果滚动的位置在顶端之上时，回退到顶端
      if (scrollerY <= 0)
      {
        // 强制停止动画的进行
        scroller.forceFinished(true);
        animatingToLimit = true;
        // Bounces back over 500 ms; from scrollY -40 the scroller moves by +40 to 0.
        scroller.startScroll(0, scrollerY, 0, -scrollerY, 500);
      }
      else if (scrollLimit != -2 && scrollerY >= scrollLimit)// 如果滚动的位置在底端之下时，回退到底端
      {
        scroller.forceFinished(true);
        animatingToLimit = true;
        // Example: scrollLimit 1616 and scrollY 1700 animate by -84 back to the limit.
        scroller.startScroll(0, scrollerY, 0, scrollLimit - scrollerY, 500);
      }
      else
      {
        animatingToLimit = false;
      }
      
      postInvalidate();
      break;

    case MotionEvent.ACTION_DOWN:
      downX = event.getX();
      downY = event.getY();
      // A press during a fling stops it and shows no highlight.
      if (touchState == 4)
      {
        scroller.forceFinished(true);
      }
      else
      {
        // 找到当前触摸点下的Item的ViewHolder
        ChildViewHolder item = findItemAt(event);
        // 修改游标指示区域范围
        if (item != null)
        {
          // The highlight is widened by half the margins on each side, so the selector covers the
          // gap around the item.
          pressedBounds.set(item.bounds.left - marginBetweenColumns / 2,
                            item.bounds.top - marginBetweenRows / 2,
                            item.bounds.right + marginBetweenColumns / 2,
                            item.bounds.bottom + marginBetweenRows / 2);
        }
        setPressed(true);
        // 重绘
        invalidate();
      }
      // Marks the pressed state for this gesture.
      touchState = 0;
      break;

    case MotionEvent.ACTION_MOVE:
      /* 超出边界时以1/2的速率跟随拖动，松开后回弹 */
      int deltaY = (int) (downY - event.getY());
      if (getScrollY() < 0)// 小于顶部
      {
        // Past either edge the drag follows at half rate; a 31 px move scrolls 15 after the int
        // cast.
        deltaY = (int) (0.5F * deltaY);
      }
      else if (scrollLimit != -2 && getScrollY() > scrollLimit)
      {
        deltaY = (int) (0.5F * deltaY);
      }
      scrollBy(0, deltaY);
      // The next move measures from this event.
      downY = event.getY();
      break;
    }
    return true;
  }

  /**
   * Never intercepts, so a child that consumes a touch keeps it and this view's onTouchEvent only
   * sees touches no child handles.
   */
  public boolean onInterceptTouchEvent(MotionEvent event)
  {
    return false;
  }

  /**
   * Runs each frame while the scroller is active, through postInvalidate; while touchState is 4
   * and no bounce is running, the animation is stopped and pinned at 0 or scrollLimit when it
   * passes them.
   */
  public void computeScroll()
  {
    if (scroller.computeScrollOffset())
    {
      int y = scroller.getCurrY();
      // scrollTo triggers onScrollChanged, which attaches and detaches items for the new offset.
      scrollTo(0, y);
      // 当前处于滚动中，并且当前并非回弹动画中
      if (touchState == 4 && !animatingToLimit)
      {
        if (scrollLimit != -2 && y >= scrollLimit) // 触发到达边界
        {
          // 停止掉动画
          scroller.forceFinished(true);
          // 固定滚动到底
          scrollTo(0, scrollLimit);
        }
        else if (y <= 0) // 触发到达边界
        {
          // 停止掉动画
          scroller.forceFinished(true);
          // 固定滚动到顶
          scrollTo(0, 0);
        }
      }
      // 转到下一帧绘制
      postInvalidate();
    }
    else
    {
      // 滚动停止后，重置触摸状态
      if (touchState == 4)
      {
        // Once the scroller is done, the fling state returns to idle.
        touchState = -1;
      }
      
      // 如果回弹动画结束在底部边界时，填充顶部项目
      if (animatingToLimit && scrollLimit != -2 && getScrollY() == scrollLimit)
      {
        // A bounce that ended at the bottom limit reattaches items above the current top.
        fillTop(getScrollY());
      }
    }
  }
  
  /**
   * Adds scrollY to the touch y to get content coordinates and returns the first holder found
   * whose bounds contain the point, or null.
   */
  private ChildViewHolder findItemAt(MotionEvent ev)
  {
    ChildViewHolder holder = null;
    for (Rect rect : (Set<Rect>)holdersByBounds.keySet())
    {
      if (rect.contains((int) ev.getX(), (int) ev.getY() + getScrollY()))
      {
        holder = (ChildViewHolder) holdersByBounds.get(rect);
        break;
      }
    }
    
    return holder;
  }

  public void setSelector(int resId)
  {
    setSelector(getResources().getDrawable(resId));
  }

  /**
   * No redraw is requested; the new drawable shows at the next draw.
   */
  public void setSelector(Drawable drawable)
  {
    selector = drawable;
  }

  public Drawable getSelector()
  {
    return selector;
  }
  
  /**
   * The selector is drawn before the children, so it appears behind them and in the margin band
   * around the pressed item.
   */
  protected void dispatchDraw(Canvas canvas)
  {
    int saveCount = canvas.save();
    // 绘制游标
    if (selectorEnabled && pressedBounds != null && !pressedBounds.isEmpty())
    {
      Drawable drawable = selector;
      drawable.setBounds(pressedBounds);
      drawable.draw(canvas);
    }
    super.dispatchDraw(canvas);
    canvas.restoreToCount(saveCount);
  }

  /**
   * Passes the view's drawable state to the selector, so setPressed in onTouchEvent changes how it
   * looks.
   */
  protected void drawableStateChanged()
  {
    super.drawableStateChanged();
    if (selector != null)
    {
      selector.setState(getDrawableState());
    }
  }
  
  /**
   * Losing focus turns off clicks, long clicks and the selector and redraws to hide it; regaining
   * focus turns them back on without a redraw.
   */
  protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect)
  {
    if (!gainFocus)
    {
      interactive = false;
      selectorEnabled = false;
      invalidate();
    }
    else
    {
      interactive = true;
      selectorEnabled = true;
    }
    super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
  }
}
