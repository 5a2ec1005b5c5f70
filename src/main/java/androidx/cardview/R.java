package androidx.cardview;

/**
 * Class that provides convenient access to the XML resources (including layouts,
 * strings, etc) defined by this module.
 *
 */
public final class R {
  private R() {
  }

  /**
   * Class that provides convenient access to the XML styleable attributes
   * (which define custom XML tags) provided by this module.
   *
   */
  public static final class styleable {
    private styleable() {
    }

    /**
     * Attributes that can be used with <code>&lt;CardView&gt;</code> elements.
     * See the class documentation for notes on usage.
     *
     * <p>Includes the following attributes:<p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th> Description</th></tr>
     * <tr><td><code>{@link #CardView_android_minHeight androidx.cardview:android_minHeight}</code></td><td> Minimum height</td></tr>
     * <tr><td><code>{@link #CardView_android_minWidth androidx.cardview:android_minWidth}</code></td><td> Minimum width</td></tr>
     * <tr><td><code>{@link #CardView_cardBackgroundColor androidx.cardview:cardBackgroundColor}</code></td><td> Card background color.</td></tr>
     * <tr><td><code>{@link #CardView_cardCornerRadius androidx.cardview:cardCornerRadius}</code></td><td> Corner radius.</td></tr>
     * <tr><td><code>{@link #CardView_cardElevation androidx.cardview:cardElevation}</code></td><td> Elevation property for controlling depth</td></tr>
     * <tr><td><code>{@link #CardView_cardMaxElevation androidx.cardview:cardMaxElevation}</code></td><td> Max Elevation to restrict users from applying elevation greater than
     * some value.</td></tr>
     * <tr><td><code>{@link #CardView_cardPreventCornerOverlap androidx.cardview:cardPreventCornerOverlap}</code></td><td> Whether CardView should add extra padding to content to avoid overlaps
     * with rounded corners on pre-Lollipop platforms.</td></tr>
     * <tr><td><code>{@link #CardView_cardUseCompatPadding androidx.cardview:cardUseCompatPadding}</code></td><td> Whether CardView should add inner padding on platforms Lollipop and after.</td></tr>
     * <tr><td><code>{@link #CardView_contentPadding androidx.cardview:contentPadding}</code></td><td> Inner padding between the edges of the Card and children of the
     * CardView.</td></tr>
     * <tr><td><code>{@link #CardView_contentPaddingBottom androidx.cardview:contentPaddingBottom}</code></td><td> Bottom padding to be used inside the card.</td></tr>
     * <tr><td><code>{@link #CardView_contentPaddingLeft androidx.cardview:contentPaddingLeft}</code></td><td> Left padding to be used inside the card.</td></tr>
     * <tr><td><code>{@link #CardView_contentPaddingRight androidx.cardview:contentPaddingRight}</code></td><td> Right padding to be used inside the card.</td></tr>
     * <tr><td><code>{@link #CardView_contentPaddingTop androidx.cardview:contentPaddingTop}</code></td><td> Top padding to be used inside the card.</td></tr>
     * </table>
     * @see #CardView_android_minHeight
     * @see #CardView_android_minWidth
     * @see #CardView_cardBackgroundColor
     * @see #CardView_cardCornerRadius
     * @see #CardView_cardElevation
     * @see #CardView_cardMaxElevation
     * @see #CardView_cardPreventCornerOverlap
     * @see #CardView_cardUseCompatPadding
     * @see #CardView_contentPadding
     * @see #CardView_contentPaddingBottom
     * @see #CardView_contentPaddingLeft
     * @see #CardView_contentPaddingRight
     * @see #CardView_contentPaddingTop
     */
    public static final int[] CardView = { 0x0101013f, 0x01010140, R.attr.cardBackgroundColor, R
        .attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardPreventCornerOverlap,
        R.attr.cardUseCompatPadding, R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft,
        R.attr.contentPaddingRight, R.attr.contentPaddingTop };
    /**
     * <p>This symbol is the offset where the {@link android.R.attr#minHeight}
     * attribute's value can be found in the {@link #CardView} array.
     *
     * <p><strong>Must</strong> be a dimension value with unit (such as "14sp" or
     * "8dip"), or with no unit to specify a raw pixels dimension.

     * @attr name android:minHeight
     */
    public static final int CardView_android_minHeight = 1;
    /**
     * <p>This symbol is the offset where the {@link android.R.attr#minWidth}
     * attribute's value can be found in the {@link #CardView} array.
     *
     * <p><strong>Must</strong> be a dimension value with unit (such as "14sp" or
     * "8dip"), or with no unit to specify a raw pixels dimension.

     * @attr name android:minWidth
     */
    public static final int CardView_android_minWidth = 0;
    /**
     * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardBackgroundColor}
     * attribute's value can be found in the {@link #CardView} array.
     *
     * <p><strong>Must</strong> be a color value, in form of "<code>#<i>rgb</i></code>",
     * "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
     * "<code>#<i>aarrggbb</i></code>".
     *
     * @attr name androidx.cardview:cardBackgroundColor
     */
    public static final int CardView_cardBackgroundColor = 2;
    /**
     * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardCornerRadius}
     * attribute's value can be found in the {@link #CardView} array.
     *
     * <p><strong>Must</strong> be a dimension value with unit (such as "14sp" or
     * "8dip"), or with no unit to specify a raw pixels dimension.

     * @attr name androidx.cardview:cardCornerRadius
     */
    public static final int CardView_cardCornerRadius = 3;
    /**
     * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardElevation}
     * attribute's value can be found in the {@link #CardView} array.
     *
     * <p><strong>Must</strong> be a dimension value with unit (such as "14sp" or
     * "8dip"), or with no unit to specify a raw pixels dimension.

     * @attr name androidx.cardview:cardElevation
     */
    public static final int CardView_cardElevation = 4;
    /**
     * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardMaxElevation}
     * attribute's value can be found in the {@link #CardView} array.
     *
     * <p><strong>Must</strong> be a dimension value with unit (such as "14sp" or
     * "8dip"), or with no unit to specify a raw pixels dimension.

     * @attr name androidx.cardview:cardMaxElevation
     */
    public static final int CardView_cardMaxElevation = 5;
    /**
     * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardPreventCornerOverlap}
     * attribute's value can be found in the {@link #CardView} array.


     * @attr name androidx.cardview:cardPreventCornerOverlap
     */
    public static final int CardView_cardPreventCornerOverlap = 6;
    /**
     * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardUseCompatPadding}
     * attribute's value can be found in the {@link #CardView} array.


     * @attr name androidx.cardview:cardUseCompatPadding
     */
    public static final int CardView_cardUseCompatPadding = 7;
    /**
     * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPadding}
     * attribute's value can be found in the {@link #CardView} array.

     * @attr name androidx.cardview:contentPadding
     */
    public static final int CardView_contentPadding = 8;
    /**
     * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingBottom}
     * attribute's value can be found in the {@link #CardView} array.

     * @attr name androidx.cardview:contentPaddingBottom
     */
    public static final int CardView_contentPaddingBottom = 9;
    /**
     * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingLeft}
     * attribute's value can be found in the {@link #CardView} array.

     * @attr name androidx.cardview:contentPaddingLeft
     */
    public static final int CardView_contentPaddingLeft = 10;
    /**
     * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingRight}
     * attribute's value can be found in the {@link #CardView} array.

     * @attr name androidx.cardview:contentPaddingRight
     */
    public static final int CardView_contentPaddingRight = 11;
    /**
     * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingTop}
     * attribute's value can be found in the {@link #CardView} array.

     * @attr name androidx.cardview:contentPaddingTop
     */
    public static final int CardView_contentPaddingTop = 12;
  }
  /**
   * Attribute declarations.
   */
  public static final class attr {
    private attr() {
    }

    /**
     * <p>Must be a color value, in form of "<code>#<i>rgb</i></code>",
     * "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
     * "<code>#<i>aarrggbb</i></code>".
     * <p>This may also be a reference to a resource (in the form
     * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
     * theme attribute (in the form
     * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
     * containing a value of this type.
     */
    public static final int cardBackgroundColor = 0x7f040091;
    /**
     * <p>Must be a dimension value with unit (such as "14sp" or
     * "8dip"), or with no unit to specify a raw pixels dimension.
     * <p>This may also be a reference to a resource (in the form
     * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
     * theme attribute (in the form
     * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
     * containing a value of this type.
     */
    public static final int cardCornerRadius = 0x7f040092;
    /**
     * <p>Must be a dimension value with unit (such as "14sp" or
     * "8dip"), or with no unit to specify a raw pixels dimension.
     * <p>This may also be a reference to a resource (in the form
     * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
     * theme attribute (in the form
     * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
     * containing a value of this type.
     */
    public static final int cardElevation = 0x7f040093;
    /**
     * <p>Must be a dimension value with unit (such as "14sp" or
     * "8dip"), or with no unit to specify a raw pixels dimension.
     * <p>This may also be a reference to a resource (in the form
     * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
     * theme attribute (in the form
     * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
     * containing a value of this type.
     */
    public static final int cardMaxElevation = 0x7f040095;
    /**
     * <p>Must be one of the following constant values.
     * </p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
     * <tr><td><code>true</code></td><td>-1</td><td></td></tr>
     * <tr><td><code>false</code></td><td>0</td><td></td></tr>
     * </table>
     */
    public static final int cardPreventCornerOverlap = 0x7f040096;
    /**
     * <p>Must be one of the following constant values.
     * </p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
     * <tr><td><code>true</code></td><td>-1</td><td></td></tr>
     * <tr><td><code>false</code></td><td>0</td><td></td></tr>
     * </table>
     */
    public static final int cardUseCompatPadding = 0x7f040097;
    /**
     * <p>Must be a dimension value with unit (such as "14sp" or
     * "8dip"), or with no unit to specify a raw pixels dimension.
     * <p>This may also be a reference to a resource (in the form
     * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
     * theme attribute (in the form
     * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
     * containing a value of this type.
     */
    public static final int contentPadding = 0x7f04012f;
    /**
     * <p>Must be a dimension value with unit (such as "14sp" or
     * "8dip"), or with no unit to specify a raw pixels dimension.
     * <p>This may also be a reference to a resource (in the form
     * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
     * theme attribute (in the form
     * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
     * containing a value of this type.
     */
    public static final int contentPaddingBottom = 0x7f040130;
    /**
     * <p>Must be a dimension value with unit (such as "14sp" or
     * "8dip"), or with no unit to specify a raw pixels dimension.
     * <p>This may also be a reference to a resource (in the form
     * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
     * theme attribute (in the form
     * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
     * containing a value of this type.
     */
    public static final int contentPaddingLeft = 0x7f040132;
    /**
     * <p>Must be a dimension value with unit (such as "14sp" or
     * "8dip"), or with no unit to specify a raw pixels dimension.
     * <p>This may also be a reference to a resource (in the form
     * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
     * theme attribute (in the form
     * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
     * containing a value of this type.
     */
    public static final int contentPaddingRight = 0x7f040133;
    /**
     * <p>Must be a dimension value with unit (such as "14sp" or
     * "8dip"), or with no unit to specify a raw pixels dimension.
     * <p>This may also be a reference to a resource (in the form
     * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
     * theme attribute (in the form
     * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
     * containing a value of this type.
     */
    public static final int contentPaddingTop = 0x7f040135;
    /**
     * Default style for CardView.
     */
    public static final int cardViewStyle = 0x7f040098;
  }
  /**
   * Color definitions.
   */
  public static final class color {
    private color() {
    }

    /**
     * Integer. Card background color.
     * <p>This will be used to provide a fallback background for older devices which do not support
     * rounded corners and elevation. Default value should be {@link androidx.annotation.ColorInt}
     * but cannot be declared since it is compiled using API 1 without resource prefix.
     */
    public static final int cardview_dark_background = 0x7f060041;
    /**
     * Integer. Card background color.
     * <p>This will be used to provide a fallback background for older devices which do not support
     * rounded corners and elevation. Default value should be {@link androidx.annotation.ColorInt}
     * but cannot be declared since it is compiled using API 1 without resource prefix.
     */
    public static final int cardview_light_background = 0x7f060042;
    /**
     * Integer. Shadow end color.
     * <p>This will be used to provide a fallback for devices before Lollipop.
     * Default value should be {@link androidx.annotation.ColorInt} but cannot be since it
     * is compiled using API 1 without resource prefix.
     */
    public static final int cardview_shadow_end_color = 0x7f060043;
    /**
     * Integer. Shadow start color.
     * <p>This will be used to provide a fallback for devices before Lollipop.
     * Default value should be {@link androidx.annotation.ColorInt} but cannot be since it
     * is compiled using API 1 without resource prefix.
     */
    public static final int cardview_shadow_start_color = 0x7f060044;
  }
  /**
   * Dimension definitions.
   */
  public static final class dimen {
    private dimen() {
    }

    /**
     * Dimension. Elevation of the card in terms of shadow.
     */
    public static final int cardview_compat_inset_shadow = 0x7f070353;
    /**
     * Dimension. Elevation for CardView.
     */
    public static final int cardview_default_elevation = 0x7f070354;
    /**
     * Dimension. Corner radius for CardView.
     */
    public static final int cardview_default_radius = 0x7f070355;
  }
  /**
   * Style definitions.
   */
  public static final class style {
    private style() {
    }

    /**
     * Base CardView Style which includes platform dependent default values.
     * <p>You may use this as the parent style if you are applying parent styles to
     * {@link androidx.cardview.widget.CardView}.
     * <p>Derived styles must provide <code>cardBackgroundColor</code>.
     * <p>Derived styles may override <code>cardElevation</code>,
     * <code>cardMaxElevation</code>, <code>cardUseCompatPadding</code>,
     * and <code>cardPreventCornerOverlap</code>. Otherwise default values for these properties
     * will be used with each platform.
     * <p>Derived styles may override <code>cardCornerRadius</code> but you should consider using
     * a proper corner radius for a balance between what your card shows and how it effects ripple
     * which is used as a visual cue during interactions.
     * <p>Derived styles may override <code>contentPadding</code> or any of its children. The
     * default value will work well for most use cases but if you want your contents to fill into
     * all space reserved for CardView, you can set them to zero.
     */
    public static final int Base_CardView = 0x7f140018;
    /**
     * Default CardView style which is provided by the system.
     * By default, it does not apply any styles.
     */
    public static final int CardView = 0x7f1400f1;
    /**
     * CardView style which does not include any opinion about elevation, shadows or colors.
     * <p>
     * You can apply this style to change the default look of all CardViews in your application.
     * While it is convenient, it is recommended that you apply an application specific theme to
     * customize internals of CardView.
     * <p>
     * For instance, The following code will change all CardViews except for the ones that has
     * their own background color defined:
     * <p>
     * ----------------------------resource file starts------------------------------
     * <p>
     * <style name="AppTheme" parent="Theme.AppCompat">
     *   <item name="android:cardViewStyle">@style/MyCardViewStyle</item>
     * </style>
     * <p>
     * <style name="MyCardViewStyle" parent="Base.CardView">
     *   <item name="cardBackgroundColor">@color/my_card_view_bg_color</item>
     * </style>
     * <p>
     * ----------------------------resource file ends--------------------------------
     * <p>
     * An alternative way is to apply a style to your CardViews:
     * <p>
     * ----------------------------sample code starts--------------------------------
     * <p>
     * CardView cardView = new CardView(new ContextThemeWrapper(context, R.style.MyCardView));
     * <p>
     * ----------------------------sample code ends----------------------------------
     */
    public static final int CardView_Dark = 0x7f1400f2;
    /**
     * Similar to {@link #CardView_Dark CardView.Dark} but for Light CardView theme.
     * <p>
     * ----------------------------resource file starts------------------------------
     * <p>
     * <style name="AppTheme" parent="Theme.AppCompat">
     *   <item name="android:cardViewStyle">@style/MyDarkCardViewStyle</item>
     * </style>
     * <p>
     * <style name="MyDarkCardViewStyle" parent="CardView.Light">
     *   <item name="cardBackgroundColor">@color/my_card_view_bg_color</item>
     * </style>
     * <p>
     * ----------------------------resource file ends--------------------------------
     * <p>
     * An alternative way is to apply a style to your CardViews:
     * <p>
     * ----------------------------sample code starts--------------------------------
     * <p>
     * CardView cardView = new CardView(new ContextThemeWrapper(context, R.style.MyCardView));
     * <p>
     * ----------------------------sample code ends----------------------------------
     */
    public static final int CardView_Light = 0x7f1400f3;
  }
}
