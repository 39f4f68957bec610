/*
 * Overlays a container declared in XML with three full-size panels for loading, empty and error,
 * and switches which one is shown. Once XML inflation finishes, the three panels are built,
 * appended on top of the XML children and set to loading. Each show method sets the public state
 * field and the visibility of all three panels together, so one panel is visible, or none after
 * hideAll. The text setters only change labels and depend on initViews having run.
 */
package com.lornezo.store.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornezo.store.R;

public class LoadingLayout extends FrameLayout {
  
  /**
   * The state field holds one of these values; it reads 0 until initViews calls showLoading.
   */
  public static  int STATE_NONE = 0;
  public static  int STATE_LOADING = 1;
  public static  int STATE_EMPTY = 2;
  public static  int STATE_ERROR = 3;
  
  private Context context;
  
  public  View loadingView;
  public  View emptyView;
  public  View errorView;
  
  public  TextView loadingText;
  public  TextView emptyText;
  public  TextView errorText;
  
  public ImageView errorImage;
  

  public  int state;

  
  public LoadingLayout(Context context) {
    this(context,null);
  }

  public LoadingLayout(Context context, AttributeSet attrs) {
    this(context, attrs,0);
  }

  public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
  }
  
  
  
  /**
   * Panels are created only here, after XML inflation, so the show and set methods must not be
   * called before this runs.
   */
  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    initViews();
  }
  
  private void initViews() {
    
    // Inflating with a null root drops the XML root's layout params; addView then gives each panel
    // FrameLayout's default params, which match the parent in both directions.
    loadingView = LayoutInflater.from(context).inflate(R.layout.loadlayout_loading, null, false);
    emptyView = LayoutInflater.from(context).inflate(R.layout.loadlayout_empty, null, false);
    errorView = LayoutInflater.from(context).inflate(R.layout.loadlayout_error, null, false);
    errorImage = (ImageView) errorView.findViewById(R.id.iv_loadlayout_error_content);

    loadingText = (TextView) loadingView.findViewById(R.id.tv_loadlayout_loading_content);
    emptyText = (TextView) emptyView.findViewById(R.id.tv_loadlayout_empty_content);
    errorText = (TextView) errorView.findViewById(R.id.tv_loadlayout_error_content);
    
    // Consume clicks so they don't reach the views underneath
    loadingView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
      }
    });
    
    emptyView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        
      }
    });
    
    errorView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        
      }
    });


    // Added after the XML children, so the panels are drawn over them.
    this.addView(loadingView);
    this.addView(emptyView);
    this.addView(errorView);
    
    showLoading();
  }
  
  
  public void setLoadingContent(String string) {
    loadingText.setText(string);
  }

  public void setEmptyContent(String string) {
    emptyText.setText(string);
  }
  
  public void setErrorContent(String string) {
    errorText.setText(string);
  }

  public  void showLoading() {
    state = STATE_LOADING;
    loadingView.setVisibility(VISIBLE);
    emptyView.setVisibility(GONE);
    errorView.setVisibility(GONE);
  }

  public  void showEmpty() {
    state = STATE_EMPTY;
    loadingView.setVisibility(GONE);
    emptyView.setVisibility(VISIBLE);
    errorView.setVisibility(GONE);
  }

  public  void showError() {
    state = STATE_ERROR;
    loadingView.setVisibility(GONE);
    emptyView.setVisibility(GONE);
    errorView.setVisibility(VISIBLE);
    // Restores the image and text that showErrorWithoutContent hides.
    errorImage.setVisibility(VISIBLE);
    errorText.setVisibility(VISIBLE);
  }
  
  /**
   * 显示错误布局，但隐藏其图片和文字
   */
  public void showErrorWithoutContent() {
    // Uses the same state value as showError, so state alone does not tell the two apart.
    state = STATE_ERROR;
    loadingView.setVisibility(GONE);
    emptyView.setVisibility(GONE);
    errorView.setVisibility(VISIBLE);
    errorImage.setVisibility(GONE);
    errorText.setVisibility(GONE);
  }

  public  void hideAll() {
    state = STATE_NONE;
    loadingView.setVisibility(GONE);
    emptyView.setVisibility(GONE);
    errorView.setVisibility(GONE);
  }
}
