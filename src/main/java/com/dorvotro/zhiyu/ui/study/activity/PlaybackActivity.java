/*
 * Plays a recorded lesson room and tracks how long the learner has studied it. onCreate builds the
 * views and listeners, then loadLiveInfo gets a LiveInfoBean from the intent or from the study
 * view model. Only once that bean exists does initRoom create the room and player, bind them to
 * the video view, container and PPT view, enter the room, and register the progress listener. That
 * listener credits readTime and raises confirm popups. The fields readTime, popupId and
 * lastPopupPosition are shared by that listener, the socket event observers and the photo popups,
 * while currentTab and the screen orientation decide which of the PPT, chat and question panels is
 * visible.
 */
package com.dorvotro.zhiyu.ui.study.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiayun.BJYPlayerSDK;
import com.baijiayun.download.DownloadModel;
import com.baijiayun.playback.PBRoom;
import com.baijiayun.playback.bean.models.LPAnswerModel;
import com.baijiayun.playback.bean.models.LPJsonModel;
import com.baijiayun.playback.context.LPError;
import com.baijiayun.playback.mocklive.LPLaunchListener;
import com.baijiayun.playback.ppt.PPTView;
import com.baijiayun.playback.util.DisplayUtils;
import com.baijiayun.playback.util.LPObservable;
import com.baijiayun.playback.util.LPRxUtils;
import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.VideoPlayerFactory;
import com.baijiayun.videoplayer.event.BundlePool;
import com.baijiayun.videoplayer.listeners.OnPlayerStatusChangeListener;
import com.baijiayun.videoplayer.listeners.OnPlayingTimeChangeListener;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.ui.activity.PBRoomRouterListener;
import com.baijiayun.videoplayer.ui.base.BasePresenter;
import com.baijiayun.videoplayer.ui.base.BaseView;
import com.baijiayun.videoplayer.ui.base.DragFragment;
import com.baijiayun.videoplayer.ui.bean.LPHorseLamp;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;
import com.baijiayun.videoplayer.ui.playback.chat.PBChatFragment;
import com.baijiayun.videoplayer.ui.playback.chat.preview.ChatPictureViewFragment;
import com.baijiayun.videoplayer.ui.playback.chat.preview.ChatSavePicDialogFragment;
import com.baijiayun.videoplayer.ui.playback.chat.preview.IChatMessageCallback;
import com.baijiayun.videoplayer.ui.playback.ppt.PPTErrorDialogPlayBack;
import com.baijiayun.videoplayer.ui.playback.toolbox.answersheet.QuestionShowFragment;
import com.baijiayun.videoplayer.ui.playback.toolbox.answersheet.QuestionShowPresenter;
import com.baijiayun.videoplayer.ui.playback.toolbox.answersheet.QuestionToolFragment;
import com.baijiayun.videoplayer.ui.playback.toolbox.answersheet.QuestionToolPresenter;
import com.baijiayun.videoplayer.ui.playback.toolbox.questionanswer.QuestionAnswerFragment;
import com.baijiayun.videoplayer.ui.playback.toolbox.questionanswer.QuestionAnswerPresenter;
import com.baijiayun.videoplayer.ui.playback.toolbox.quiz.QuizDialogFragment;
import com.baijiayun.videoplayer.ui.playback.toolbox.quiz.QuizDialogPresenter;
import com.baijiayun.videoplayer.ui.playback.viewsupport.AutoExitDrawerLayout;
import com.baijiayun.videoplayer.ui.widget.BJYPlaybackContainer;
import com.baijiayun.videoplayer.ui.widget.BJYVideoView;
import com.baijiayun.videoplayer.util.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.dorvotro.zhiyu.R;
import com.dorvotro.zhiyu.countdown.ImageEngineProvider;
import com.dorvotro.zhiyu.countdown.StudyTimeTracker;
import com.dorvotro.zhiyu.app.ext.SocketUtils;
import com.dorvotro.zhiyu.app.widget.ScaleTransitionPagerTitleView;
import com.dorvotro.zhiyu.app.widget.popup.LearnTimePopup;
import com.dorvotro.zhiyu.app.widget.popup.SnapPopup;
import com.dorvotro.zhiyu.bean.LearnTimeBean;
import com.dorvotro.zhiyu.bean.LiveInfoBean;
import com.dorvotro.zhiyu.databinding.ActivityPlayBackBinding;
import com.dorvotro.zhiyu.viewmodel.request.RequestAppViewModel;
import com.dorvotro.zhiyu.viewmodel.request.RequestLoginViewModel;
import com.dorvotro.zhiyu.viewmodel.request.RequestStudyViewModel;
import com.renroro.baselib.ext.view.ViewClickKt;
import com.renroro.baselib.base.BaseAppKt;
import com.renroro.baselib.util.SizeUtils;
import com.renroro.baselib.util.JsonUtils;
import com.renroro.baselib.util.LogUtils;
import com.renroro.baselib.util.ToastUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the playback room and acts as the router for chat picture callbacks and the answer-sheet,
 * quiz and question-answer fragments, which reach the room through getPBRoom.
 */
public class PlaybackActivity extends PbBaseActivity implements IChatMessageCallback, PBRoomRouterListener {

    /**
     * Shown in initRoom just before the first enterRoom call, and dismissed by either launch
     * callback.
     */
    private MaterialDialog loadingDialog;
    /**
     * Created in initData. It stays null until liveInfo is known, which is why onDestroy checks
     * it.
     */
    private PBRoom playBackRoom;
    /**
     * Built in initRoom. showTimeoutPopup and the popup callbacks use it without a null check, so
     * they rely on initRoom having run first.
     */
    private IBJYVideoPlayer videoPlayer;
    private BJYVideoView videoView;
    private BJYPlaybackContainer playbackContainer;
    private PPTView pptView;
    private VideoPlayerConfig playerConfig;
    /**
     * Set to true only in onLaunchSuccess.
     */
    private boolean roomReady = false;
    private FrameLayout pptContainer;
    private boolean audioCoverEnabled = true;
    /**
     * Stays 0 until the room launches. The value 2 drops the PPT view and makes back exit at once,
     * and the value 3 stops audio-cover updates in subscribe.
     */
    private int recordType = 0;
    /**
     * Holds the room subscriptions made in subscribe and is cleared in onDestroy.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private FrameLayout questionContainer;

    /**
     * Holds the answer-sheet tool and result fragments. It is made visible when one is added and
     * hidden when one is removed.
     */
    private DragFragment dragFragment;
    private PBChatFragment chatFragment;
    private AutoExitDrawerLayout drawerLayout;
    private QuestionToolFragment answerToolFragment;
    private QuestionShowFragment answerShowFragment;
    private QuizDialogFragment quizFragment;

    private ImageView enterRoomButton;
    private ImageView drawerToggleButton;
    private ImageView expandButton;
    private ImageView questionButton;
    private ViewGroup marqueeContainer;
    private ObjectAnimator marqueeAnimator;
    private Disposable marqueeDisposable;
    private Disposable saveImageDisposable;

    /**
     * The latest answer model, set by answerStart or setQuestionAnswerCache and read by
     * showAnswer.
     */
    private LPAnswerModel currentAnswer;
    private QuestionAnswerFragment questionAnswerFragment;
    /**
     * Comes from the intent extra "pb_room_info", or else is fetched by the "pb_id" extra.
     */
    private LiveInfoBean liveInfo;
    /**
     * Seconds of study credited for this lesson. The value -1 until liveInfo loads makes the
     * progress listener skip crediting. It is also the seek target on launch and drops by 1200
     * when a timeout popup is cancelled or runs out.
     */
    private int readTime = -1;
    /**
     * Wall-clock milliseconds of the last automatic confirm popup; it starts at -1.
     */
    private long lastPopupTime = -1;
    /**
     * Playing second of the last automatic popup, so that a second reported on several ticks opens
     * only one popup.
     */
    private int lastPopupPosition = -1;
    /**
     * lastReadPosition is the playing second last credited to readTime.
     */
    private int lastReadPosition = -1;
    private PPTErrorDialogPlayBack pptErrorDialog;
    /**
     * Index of the last tab the user tapped, from 0 to 2. requestLayout uses it to restore panel
     * visibility in portrait.
     */
    private int currentTab = 0;
    /**
     * Filled by setupMagicIndicator after the navigator adapter is set. The adapter reads the list
     * on demand.
     */
    private List<String> tabTitles = new ArrayList<>();
    /**
     * The entry photo popup from showCameraPopup. It is dismissed once the uploaded photo has been
     * logged.
     */
    private SnapPopup cameraPopup;
    private RequestStudyViewModel studyViewModel;
    private RequestAppViewModel appViewModel;
    private SnapPopup timeoutPopup;
    /**
     * Set in onResume; onPause adds the time elapsed since then to StudyTimeTracker.
     */
    private long resumeTimestamp = 0;
    /**
     * Popup id received from the socket events. The value -1 means none, and then no confirmation
     * is sent.
     */
    private int popupId = -1;
    private ActivityPlayBackBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view models are created before super.onCreate so that the observers registered in
        // initListener have their instances ready.
        studyViewModel = ViewModelProviders.of(this).get(RequestStudyViewModel.class);
        ViewModelProviders.of(this).get(RequestLoginViewModel.class);
        appViewModel = ViewModelProviders.of(this).get(RequestAppViewModel.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }

        // The saved fragment key has to be removed before super.onCreate, because the fragment
        // manager restores from that bundle during the call. Fragments from a previous instance
        // are therefore not rebuilt, and the chat and answer fragments are added fresh after the
        // room launches.
        if (savedInstanceState != null) {
            //不恢复系统保存的 fragment 状态
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, because setupMagicIndicator and loadLiveInfo
        // read views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_back);
        initView();
        initListener();
        // May set up the room at once from the intent, or later when the fetched LiveInfoBean
        // arrives.
        loadLiveInfo();
        // When the activity starts in full screen, the orientation layout and the full-screen
        // layout are both applied now, so the views match before any rotation happens.
        if (isFullScreen) {
            onConfigurationChanged(getResources().getConfiguration());
            requestLayout(true);
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void initListener() {
        expandButton.setOnClickListener(view -> {
            pptContainer.setVisibility(View.VISIBLE);
            expandButton.setVisibility(View.GONE);
        });
        pptContainer.setOnClickListener(view -> {
            if (!roomReady) return;
        });
        // Event -80007 returns to portrait in full screen and closes the activity otherwise. Event
        // -80006 flips between portrait and landscape.
        playbackContainer.setComponentEventListener((eventCode, bundle) -> {
            switch (eventCode) {
                case -80007:
                    if (isFullScreen) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    else finish();
                    break;
                case -80006:
                    if (isFullScreen) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    } else {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                    break;
            }
        });
        // The toggle icon is ic_pb_open while the drawer is open and ic_pb_close while it is
        // closed. The drawer listener below keeps the icon right when the drawer is swiped instead
        // of tapped.
        drawerToggleButton.setOnClickListener(view -> {
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawers();
                drawerToggleButton.setImageResource(R.drawable.ic_pb_close);
            } else {
                drawerLayout.openDrawer(Gravity.LEFT);
                drawerToggleButton.setImageResource(R.drawable.ic_pb_open);

            }
        });
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                drawerToggleButton.setImageResource(R.drawable.ic_pb_open);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                drawerToggleButton.setImageResource(R.drawable.ic_pb_close);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Opening the question panel resets the icon to ic_pb_question, which clears the
        // ic_pb_exclamation_mark that subscribe sets when questions are queued.
        questionButton.setOnClickListener(view -> {
            showQuestionAnswer(true);
            questionButton.setImageResource(R.drawable.ic_pb_question);
        });
        enterRoomButton.setOnClickListener(view -> enterRoom());

        // This is step two of the photo chain: capture, then uploadFile, then this observer logs
        // the uploaded URL with type 1 and the "pb_id" extra, then popupSelfLogged below reacts.
        appViewModel.getUpload().observe(this, uploadBean -> {
            studyViewModel.logPopupSelf(1, getIntent().getIntExtra("pb_id", 0), uploadBean.getUrl());
        });

        // After a successful log, this dismisses the entry photo popup if one exists. It sends the
        // popup confirmation only when a popup id has been received.
        studyViewModel.getPopupSelfLogged().observe(this, logged -> {
            if (logged) {
                if (cameraPopup != null) {
                    cameraPopup.dismiss();
                }
                if (popupId != -1) {
                    SocketUtils.sendConfirmPopup(popupId);
                }
            }
        });

        // Asks for the learn time of the current lesson id. The answer comes back through the
        // getCourseLearnTime observer below. The method returns null because Function1 needs a
        // Unit result and Java has no Unit value of its own.
        ViewClickKt.setOnClick(binding.ivPlay, 500, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                if (liveInfo != null) {
                    studyViewModel.loadCourseLearnTime(0, 0, liveInfo.getId());
                }
                return null;
            }
        });
        studyViewModel.getCourseLearnTime().observe(this, new Observer<LearnTimeBean>() {
            @Override
            public void onChanged(LearnTimeBean learnTimeBean) {
                showLearnTimePopup(learnTimeBean);
            }
        });

        // Stores data.popup_id from the create event. Without a "data" object, or if reading
        // popup_id throws a JSONException, popupId keeps its previous value.
        LiveEventBus.get("EVENT_CREATECONFIRMPOPUP", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                LogUtils.log(s);
                if (JsonUtils.getJSONObject(s, "data", (JSONObject) null) != null) {
                    try {
                        popupId = JsonUtils.getJSONObject(s, "data", (JSONObject) null).getInt("popup_id");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // The confirm event reads popup_id from the top level of the message, then pauses playback
        // and shows the timeout photo popup.
        LiveEventBus.get("EVENT_CONFIRMPOPUP", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                LogUtils.log(s);
                popupId = JsonUtils.getInt(s, "popup_id");
                showTimeoutPopup();
            }
        });
    }


    /**
     * initData must run first, because the builder reads playerConfig and bindPlayer needs
     * playBackRoom.
     */
    private void initRoom() {
        initData();
        // Break-point play is turned off; playback resumes by the seek to readTime in
        // onLaunchSuccess instead.
        videoPlayer = new VideoPlayerFactory.Builder()
                .setSupportBackgroundAudio(playerConfig.supportBackgroundAudio)
                .setSupportLooping(playerConfig.supportLooping)
                .setSupportBreakPointPlay(false)
                .setContext(this)
                .setUserInfo(playerConfig.userName, playerConfig.userId)
                .setLifecycle(getLifecycle())
                .build();
        videoView.initPlayer(videoPlayer, false);
        playBackRoom.bindPlayer(videoPlayer);
        playbackContainer.attachPBRoom(playBackRoom);
        pptView.attachRoom(playBackRoom);
        // The room is entered at once when it is offline or the container reports a usable
        // network. Otherwise entry waits for the container's retry callback.
        if (playBackRoom.isPlayBackOffline() || playbackContainer.checkNetState()) {
            loadingDialog.show();
            enterRoom();
        }
        playbackContainer.setRetryEnterRoomCallback(this::enterRoom);
        // subscribe runs after bindPlayer because it adds a status listener to videoPlayer.
        subscribe();

        // Runs on every progress tick and does two jobs, both skipped once the course is over.
        // First, each playingTime that is a multiple of 10 adds 10 to readTime and reports it, once
        // for a second that arrives on several ticks. For example, ticks at 10, 10, 20 and 30 raise
        // readTime by 30. Second, from 1200 s on, every
        // multiple of 1200 (1200, 2400, …) asks the server for a confirm popup and shows the
        // timeout popup.
        videoPlayer.addOnPlayingTimeChangeListener(new OnPlayingTimeChangeListener() {
            @Override
            public void onPlayingTimeChange(int playingTime, int total) {
                LogUtils.log("视频进度：" + playingTime + ":" + total);
                // A lesson whose is_over() is 1 gets neither credit nor popups.
                if (liveInfo.is_over() == 1) {
                    return;
                }
                // The -1 guard also stops popups until readTime has been loaded, because it
                // returns before the popup block.
                if (readTime == -1) return;
                if (playingTime % 10 == 0 && playingTime != lastReadPosition) {
                    lastReadPosition = playingTime;
                    readTime = readTime + 10;
                    studyViewModel.logLive(liveInfo.getId(), 1, readTime);
                }
                // lastPopupTime starts at -1, so the first check always passes; after a popup it
                // holds the time that popup was shown.
                if (System.currentTimeMillis() > lastPopupTime) {
                    // Example: a tick at 2400 opens a popup and stores 2400. A repeated 2400 tick
                    // returns at the position check, and a tick at 2401 fails the modulo test.
                    if (playingTime < 1200) return;
                    if (playingTime % 1200 == 0) {
                        if (playingTime == lastPopupPosition) {
                            return;
                        }
                        lastPopupPosition = playingTime;
                        lastPopupTime = System.currentTimeMillis();
                        SocketUtils.sendCreateConfirmPopup(liveInfo.getId());
                        showTimeoutPopup();
                    }
                }

            }
        });
        // STATE_STARTED sends a leave status for the lesson id, and STATE_PAUSED sends an online
        // status. subscribe adds a second status listener of its own.
        videoPlayer.addOnPlayerStatusChangeListener(new OnPlayerStatusChangeListener() {
            @Override
            public void onStatusChange(PlayerStatus playerStatus) {
                LogUtils.log("播放状态：" + playerStatus);
                if (playerStatus == PlayerStatus.STATE_STARTED && liveInfo != null) {
                    SocketUtils.sendUserStatusLeave(liveInfo.getId());
                }
                if (playerStatus == PlayerStatus.STATE_PAUSED) {
                    SocketUtils.sendUserStatusOnline();
                }
            }
        });
    }

    /**
     * Called from initRoom, from the container's retry callback and from the enter-room button.
     * Each call starts a new launch on the same room.
     */
    private void enterRoom() {
        playBackRoom.enterRoom(new LPLaunchListener() {
            @Override
            @SuppressLint("SourceLockedOrientationActivity")
            public void onLaunchSuccess(PBRoom room) {
                //一般在这里做隐藏入场界面的操作
                LogUtils.log("上次播放时间：" + readTime);
                // Seeks to the credited readTime so that playback resumes from where crediting
                // stopped.
                videoPlayer.seek(readTime);
                roomReady = true;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

                // Offline rooms take the type from the intent extra "pb_room_record_type", which
                // defaults to 0. Online rooms ask the launched room.
                if (room.isPlayBackOffline())
                    recordType = getIntent().getIntExtra("pb_room_record_type", 0);
                else
                    recordType = room.getRecordType();

                // pptView is nulled here, so the later pptView checks in requestLayout and
                // onDestroy skip it. The first child must be read before removeAllViews and must
                // be detached before playbackContainer.addView, because Android refuses to add a
                // view that still has a parent.
                if (recordType == 2) {
                    pptView.destroy();
                    pptView = null;
                    View view = pptContainer.getChildAt(0);
                    pptContainer.removeAllViews();
                    pptContainer.setVisibility(View.GONE);
                    playbackContainer.addView(view, 0);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    drawerToggleButton.setVisibility(View.GONE);
                    questionButton.setVisibility(View.GONE);
                } else {
                    // The PPT view fills the playback container. The chat drawer stays hidden
                    // until the chat tab or landscape shows it.
                    playbackContainer.addPPTView(pptView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    drawerLayout.setVisibility(View.GONE);
                    addChatFragment();
                }

                // The question button stays hidden when the room listener disables playback
                // question answering.
                boolean enableQuestionAnswer = playBackRoom.getPBRoomListener().enablePlaybackQuestionAnswer();
                if (!enableQuestionAnswer)
                    questionButton.setVisibility(View.GONE);
                // The marquee starts only after a successful launch, and startMarqueeTape ignores
                // repeated launches while its timer is running.
                startMarqueeTape();
            }

            @Override
            public void onLaunchSteps(int step, int totalSteps) {
            }

            @Override
            public void onLaunchError(LPError lpError) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                Toast.makeText(PlaybackActivity.this, lpError.getMessage(), Toast.LENGTH_LONG).show();
                // Besides the toast, the container receives event -80018 with no bundle.
                playbackContainer.sendCustomEvent(-80018, null);
            }
        });
    }

    /**
     * Offline rooms are built from two serialized DownloadModel extras. Online rooms are built
     * from the id, token, session and version extras.
     */
    private void initData() {
        if (getIntent().getBooleanExtra("isOffline", false)) {
            playBackRoom = BJYPlayerSDK.newPlayBackRoom(this, (DownloadModel) getIntent().getSerializableExtra("videoDownloadModel"),
                    (DownloadModel) getIntent().getSerializableExtra("signalDownloadModel"));
        } else {
            String roomId = getIntent().getStringExtra("pb_room_id");
            String token = getIntent().getStringExtra("pb_room_token");
            String sessionId = getIntent().getStringExtra("pb_room_session_id");
            int version = getIntent().getIntExtra("pb_room_version", -1);
            // Long.parseLong throws NumberFormatException when "pb_room_id" or
            // "pb_room_session_id" is missing or not numeric; the version defaults to -1.
            playBackRoom = BJYPlayerSDK.newPlayBackRoom(this, Long.parseLong(roomId), Long.parseLong(sessionId), version, token);
        }

        // A missing config falls back to a new VideoPlayerConfig, so later reads such as horseLamp
        // and supportLooping always have an object.
        playerConfig = (VideoPlayerConfig) getIntent().getSerializableExtra("videoPlayerConfig");
        if (playerConfig == null) {
            playerConfig = new VideoPlayerConfig();
        }
    }

    private void initView() {
        // The tab bar is built first, and its click handlers refer to the containers looked up
        // below only when they fire.
        setupMagicIndicator();
        pptContainer = findViewById(R.id.fl_ppt_container);
        playbackContainer = findViewById(R.id.rc_fl_video_parent);
        expandButton = findViewById(R.id.iv_expand);
        drawerToggleButton = findViewById(R.id.iv_drawer_control);
        dragFragment = findViewById(R.id.lp_fragment_drag);
        drawerLayout = findViewById(R.id.rc_dl_chat_parent);
        // The drawer is locked open in portrait; doOnChatDrawerConfigurationChanged unlocks it in
        // landscape.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
        marqueeContainer = findViewById(R.id.fl_marquee_container);
        enterRoomButton = findViewById(R.id.iv_enter_room);
        questionContainer = findViewById(R.id.fl_pb_question_container);
        // In portrait the video gets a 16:9 box of full screen width. For example, a width of 1080
        // gives 1080 * 9 / 16 = 607 after integer division.
        RelativeLayout.LayoutParams playbackParams = (RelativeLayout.LayoutParams) playbackContainer.getLayoutParams();
        if (isFullScreen) {
            playbackParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            playbackParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            playbackParams.width = Utils.getScreenWidthPixels(this);
            playbackParams.height = playbackParams.width * 9 / 16;
        }
        playbackContainer.setLayoutParams(playbackParams);
        // In full screen the PPT container is a small 150 x 90 dp box. Otherwise it is full width
        // and 220 dp tall.
        RelativeLayout.LayoutParams pptParams = (RelativeLayout.LayoutParams) pptContainer.getLayoutParams();
        if (isFullScreen) {
            pptParams.width = SizeUtils.dp2px(150);
            pptParams.height = SizeUtils.dp2px(90);
        } else {
            pptParams.width = Utils.getScreenWidthPixels(this);
            pptParams.height = SizeUtils.dp2px(220);
        }
        pptContainer.setLayoutParams(pptParams);
        pptView = new PPTView(this);
        pptView.setBackgroundColor(ContextCompat.getColor(this, R.color.bjy_base_black));
        // The PPT view is created here but is attached to the room only in initRoom.
        pptView.setPPTErrorListener(new PPTView.OnPPTErrorListener() {
            @Override
            public void onAnimPPTLoadError(int errorCode, String description) {
                try {
                    // A finishing activity gets no dialog, since Android refuses to show a window
                    // for it.
                    if (isFinishing()) {
                        return;
                    }
                    // Only error -10086 is handled. The dialog is built once and reused: the
                    // negative button turns animated PPT off and the positive button just
                    // dismisses. The surrounding catch discards any exception thrown while showing
                    // it.
                    if (errorCode == -10086) {
                        if (pptErrorDialog == null) {
                            pptErrorDialog = new PPTErrorDialogPlayBack.Builder(PlaybackActivity.this, recordType)
                                    .setDescriptionText(description)
                                    .setSuggestionText(getResources().getString(R.string.anim_ppt_error_suggestion_over_time))
                                    .setNegative(getResources().getString(R.string.anim_ppt_error_skip_anim), (dialog, which) -> pptView.setAnimPPTEnable(false))
                                    .setPositive(getResources().getString(R.string.anim_ppt_error_reload), (dialog, which) -> {
                                        dialog.dismiss();
                                    })
                                    .create();
                        }
                        pptErrorDialog.show();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onAnimPPTLoadFinish() {
                // Once loading succeeds, a still-open error dialog is dismissed.
                if (pptErrorDialog != null && pptErrorDialog.isShowing()) {
                    pptErrorDialog.dismiss();
                }
            }
        });
        videoView = findViewById(R.id.pb_video_view);

        // An indeterminate progress dialog that the user may cancel; it does not stop the room
        // launch.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.content("正在加载...");
        builder.progress(true, 100, false);
        builder.cancelable(true);
        loadingDialog = builder.build();
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        questionButton = findViewById(R.id.iv_open_question);
    }

    public void loadLiveInfo() {

        // Both paths below set readTime before initRoom, so the progress listener and the launch
        // seek see the saved value.
        liveInfo = (LiveInfoBean) getIntent().getSerializableExtra("pb_room_info");
        if (liveInfo != null) {
            readTime = liveInfo.getRead_time();
            binding.linearLayout.setVisibility(View.VISIBLE);
            binding.tvSpeed.setText(liveInfo.getTitle());
            binding.tvTime.setText(String.format("直播老师：%s", liveInfo.getTeacher()));
            initRoom();
            showCameraPopup();
        } else {
            // The "pb_id" extra defaults to 0. The observer is registered after the request is
            // made.
            int id = getIntent().getIntExtra("pb_id", 0);
            studyViewModel.loadLiveInfo(id);
            studyViewModel.getLiveInfo().observe(this, new Observer<LiveInfoBean>() {
                @Override
                public void onChanged(LiveInfoBean info) {
                    // Each emission repeats the intent path: it fills the header, sets up the room
                    // and opens the entry photo popup.
                    liveInfo = info;
                    readTime = liveInfo.getRead_time();
                    binding.linearLayout.setVisibility(View.VISIBLE);
                    binding.tvSpeed.setText(liveInfo.getTitle());
                    binding.tvTime.setText(String.format("直播老师：%s", liveInfo.getTeacher()));
                    initRoom();
                    showCameraPopup();
                }
            });
        }

    }

    private void subscribe() {
        // recordType is set when the room has launched, after this subscription, so it is read per status.
        compositeDisposable.add(playBackRoom.getObservableOfVideoStatus().observeOn(AndroidSchedulers.mainThread()).subscribe(hasVideo -> {
            if (recordType != 3 && audioCoverEnabled) {
                videoView.updateAudioCoverStatus(!hasVideo);
            }
        }));

        // Answer-sheet and quiz events are subscribed only for online rooms.
        if (!playBackRoom.isPlayBackOffline()) {
            compositeDisposable.add(playBackRoom.getToolBoxVM().getObservableOfAnswerStart().
                    observeOn(AndroidSchedulers.mainThread()).subscribe(this::answerStart));

            // 测验
            compositeDisposable.add(playBackRoom.getToolBoxVM().getObservableOfQuizStart().
                    observeOn(AndroidSchedulers.mainThread()).subscribe(this::quizStart));
        }
        // A non-empty question queue marks the question button with ic_pb_exclamation_mark. The
        // mark is cleared by a button click or when playback completes.
        compositeDisposable.add(playBackRoom.getToolBoxVM().getObservableOfQuestionQueue().subscribe(lpQuestionModels -> {
            if (lpQuestionModels.size() > 0) {
                questionButton.setImageResource(R.drawable.ic_pb_exclamation_mark);
            }
        }));
        videoPlayer.addOnPlayerStatusChangeListener(playerStatus -> {
            if (playerStatus == PlayerStatus.STATE_PLAYBACK_COMPLETED) {
                questionButton.setImageResource(R.drawable.ic_pb_question);
            }
        });
    }

    /**
     * Added only after a launch with recordType other than 2. The fragment gets the room before it
     * is attached.
     */
    private void addChatFragment() {
        chatFragment = new PBChatFragment();
        chatFragment.setRoom(playBackRoom);
        addFragment(R.id.fl_pb_chat, chatFragment, false, "CHAT_FRAGMENT_TAG");
    }

    /**
     * Full screen shows the drawer, PPT container and both buttons. Portrait restores the 16:9 box
     * and the panel set of currentTab, using the same mapping as the tab click handler.
     */
    @Override
    protected void requestLayout(boolean fullScreen) {
        super.requestLayout(fullScreen);
        RelativeLayout.LayoutParams playbackParams = (RelativeLayout.LayoutParams) playbackContainer.getLayoutParams();
        if (fullScreen) {
            playbackParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            playbackParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            drawerLayout.setVisibility(View.VISIBLE);
            pptContainer.setVisibility(View.VISIBLE);
            drawerToggleButton.setVisibility(View.VISIBLE);
            questionButton.setVisibility(View.VISIBLE);
        } else {
            playbackParams.width = Utils.getScreenWidthPixels(this);
            playbackParams.height = playbackParams.width * 9 / 16;
            drawerToggleButton.setVisibility(View.GONE);
            questionButton.setVisibility(View.GONE);
            switch (currentTab) {
                case 0:
                    pptContainer.setVisibility(View.VISIBLE);
                    drawerLayout.setVisibility(View.GONE);
                    showQuestionAnswer(false);
                    break;
                case 1:
                    pptContainer.setVisibility(View.GONE);
                    drawerLayout.setVisibility(View.VISIBLE);
                    drawerLayout.openDrawer(Gravity.LEFT);
                    showQuestionAnswer(false);
                    break;
                case 2:
                    pptContainer.setVisibility(View.GONE);
                    drawerLayout.setVisibility(View.GONE);
                    showQuestionAnswer(true);
                    break;
            }
        }
        playbackContainer.setLayoutParams(playbackParams);
        // The container is told about the new mode through event -80006, with the flag in a pooled
        // bundle.
        playbackContainer.sendCustomEvent(-80006, BundlePool.obtain(fullScreen));
        // pptView is null after a recordType 2 launch.
        if (pptView != null) {
            pptView.sizeChange();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Landscape hides the status bar. In both orientations a visible drag container is
        // re-centred.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (dragFragment.getVisibility() == View.VISIBLE) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                dragFragment.setLayoutParams(params);
            }
        } else {
            if (dragFragment.getVisibility() == View.VISIBLE) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                dragFragment.setLayoutParams(params);
            }
        }
        // Order matters here: doOnDragContainerConfigurationChanged gives pptContainer fresh
        // params with anchor rules, and the block at the end then resizes those same params while
        // keeping the rules.
        doOnChatDrawerConfigurationChanged(newConfig);
        doOnDragContainerConfigurationChanged(newConfig);
        dragFragment.configurationChanged();
        // Landscape closes the question panel. addRule(BELOW, 0) clears the anchor, so the
        // container no longer sits under the tab bar.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            showQuestionAnswer(false);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) questionContainer.getLayoutParams();
            layoutParams.addRule(RelativeLayout.BELOW, 0);
            layoutParams.addRule(RelativeLayout.BELOW, 0);
            questionContainer.setLayoutParams(layoutParams);
        } else {
            // Portrait clears the anchor and then sets it again below rl_playback_tab.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) questionContainer.getLayoutParams();
            layoutParams.addRule(RelativeLayout.BELOW, 0);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.rl_playback_tab);
            questionContainer.setLayoutParams(layoutParams);
        }
        // Example: in portrait the container ends up full width, 220 dp tall and 15 dp from each
        // side, left-aligned below the tab bar. In landscape it stays a 150 x 90 dp box at the top
        // right.
        RelativeLayout.LayoutParams pptParams = (RelativeLayout.LayoutParams) pptContainer.getLayoutParams();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            pptParams.width = SizeUtils.dp2px(150);
            pptParams.height = SizeUtils.dp2px(90);
        } else {
            pptParams.width = Utils.getScreenWidthPixels(this);
            pptParams.height = SizeUtils.dp2px(220);
            pptParams.setMargins(SizeUtils.dp2px(15), SizeUtils.dp2px(15), SizeUtils.dp2px(15), SizeUtils.dp2px(15));
        }
        pptContainer.setLayoutParams(pptParams);
    }

    /**
     * Landscape turns the chat drawer into a 300 dp swipeable panel on the left, 30 dp from the
     * top and above the toggle button, and gives both buttons a 40 dp bottom margin. Portrait
     * locks the drawer open at full size below the tab bar, with 12 dp button margins.
     */
    private void doOnChatDrawerConfigurationChanged(Configuration newConfig) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) drawerLayout.getLayoutParams();
        RelativeLayout.LayoutParams chatParams = (RelativeLayout.LayoutParams) questionButton.getLayoutParams();
        RelativeLayout.LayoutParams controlParams = (RelativeLayout.LayoutParams) drawerToggleButton.getLayoutParams();
        int margin = DisplayUtils.dip2px(this, 12);
        int bottomMargin = DisplayUtils.dip2px(this, 40);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            params.width = DisplayUtils.dip2px(this, 300);
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.ABOVE, R.id.iv_drawer_control);
            params.topMargin = DisplayUtils.dip2px(this, 30);
            controlParams.setMargins(margin, margin, 0, bottomMargin);
            chatParams.setMargins(margin, 0, 0, bottomMargin);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // A value of 0 clears the ALIGN_PARENT_TOP rule that landscape set.
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            params.addRule(RelativeLayout.BELOW, R.id.rl_playback_tab);
            params.topMargin = DisplayUtils.dip2px(this, 0);
            controlParams.setMargins(margin, margin, 0, margin);
            chatParams.setMargins(margin, 0, 0, margin);
        }
        drawerLayout.setLayoutParams(params);
    }

    private void doOnDragContainerConfigurationChanged(Configuration newConfig) {
        // New params are created each time, so the anchor rules from the previous orientation do
        // not carry over.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DisplayUtils.dip2px(this, 150), DisplayUtils.dip2px(this, 90));
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        } else {
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.BELOW, R.id.rl_playback_tab);
        }
        pptContainer.setLayoutParams(params);
    }

    /**
     * The model is stored first. Any shown result and any open tool fragment are then cleared,
     * with answerEnd(false) so that no result appears, before a new tool fragment is bound and
     * shown centred in the drag container.
     */
    private void answerStart(LPAnswerModel lpAnswerModel) {
        this.currentAnswer = lpAnswerModel;
        removeAnswer();
        answerEnd(false);
        QuestionToolPresenter answerPresenter = new QuestionToolPresenter();
        answerPresenter.setRouter(this);
        answerPresenter.setLpQuestionToolModel(lpAnswerModel);
        answerToolFragment = new QuestionToolFragment();
        answerPresenter.setView(answerToolFragment);
        bindVP(answerToolFragment, answerPresenter);
        dragFragment.configurationChanged();
        dragFragment.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        dragFragment.setLayoutParams(params);
        addFragment(R.id.lp_fragment_drag, answerToolFragment);
        showFragment(answerToolFragment);
    }

    /**
     * Removes the tool fragment only if it is attached. The result panel appears only when a
     * cached answer exists and showAnswer is true.
     */
    @Override
    public void answerEnd(boolean showAnswer) {
        if (answerToolFragment != null && answerToolFragment.isAdded()) {
            removeFragment(answerToolFragment);
            dragFragment.setVisibility(View.GONE);
            answerToolFragment = null;
        }
        if (currentAnswer != null && showAnswer) {
            showAnswer();
        }
    }

    /**
     * An open quiz is closed first, so at most one quiz dialog is shown. The new dialog cannot be
     * cancelled, and it receives the start data before it is shown.
     */
    private void quizStart(LPJsonModel jsonModel) {
        dismissQuizDlg();
        quizFragment = new QuizDialogFragment();
        quizFragment.setCancelable(false);
        QuizDialogPresenter quizDialogPresenter = new QuizDialogPresenter(quizFragment);
        quizFragment.onStartArrived(jsonModel);
        bindVP(quizFragment, quizDialogPresenter);
        showDialogFragment(quizFragment);
    }

    @Override
    public void dismissQuizDlg() {
        // Dismissing while allowing state loss avoids the IllegalStateException that a normal
        // dismiss throws after the state has been saved.
        if (quizFragment != null && quizFragment.isAdded() && quizFragment.isVisible()) {
            quizFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void displayImage(String path) {
        // Passing this activity as callback routes the viewer's save requests back to
        // showSaveImageDialog and saveImage.
        ChatPictureViewFragment chatPictureViewFragment = ChatPictureViewFragment.newInstance(path);
        chatPictureViewFragment.setChatMsgCallback(this);
        showDialogFragment(chatPictureViewFragment);
    }

    /**
     * Runs on a background scheduler. The image is written as JPEG at quality 100 into a folder
     * under external storage, named by the current milliseconds. An IOException ends the stream
     * with the error, which is toasted. The file is then inserted into MediaStore, and a
     * scan broadcast is sent.
     */
    @Override
    public void saveImage(final Bitmap bitmap) {
        // The disposable is kept so that onDestroy can stop an unfinished save.
        saveImageDisposable = LPObservable.create(emitter -> {
            File pictureFile = Environment.getExternalStorageDirectory();
            File targetFile = new File(pictureFile, "bjhl_lp_image");
            if (!targetFile.exists()) {
                targetFile.mkdir();
            }
            // The file name is the current milliseconds plus ".jpg", so two saves in the same
            // millisecond would share a name.
            String fileName = System.currentTimeMillis() + ".jpg";
            File file = new File(targetFile, fileName);
            String fileString = file.getAbsolutePath();
            try {
                FileOutputStream outputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                emitter.onError(e);
                return;
            }
            // A FileNotFoundException from the gallery insert is only printed; the scan broadcast
            // and the success path still run.
            try {
                MediaStore.Images.Media.insertImage(getContentResolver(),
                        file.getAbsolutePath(), fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            //通知系统刷新相册
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileString)));
            emitter.onNext(fileString);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            Toast.makeText(PlaybackActivity.this, "图片保存在" + s, Toast.LENGTH_LONG).show();
        }, e -> Toast.makeText(PlaybackActivity.this, "图片保存失败", Toast.LENGTH_LONG).show());
    }

    @Override
    public void showSaveImageDialog(Bitmap bitmap) {
        ChatSavePicDialogFragment chatSavePicDialogFragment = ChatSavePicDialogFragment.newInstance(bitmap);
        chatSavePicDialogFragment.setChatMsgCallback(this);
        showDialogFragment(chatSavePicDialogFragment);
    }

    @Override
    public void onBackPressed() {
        // Lessons with recordType 2 leave through onBackPressedExitImmediately. The popups also
        // call this method after readTime drops to 0.
        if (recordType == 2)
            onBackPressedExitImmediately();
        else
            super.onBackPressed();
    }

    @Override
    public PBRoom getPBRoom() {
        return playBackRoom;
    }

    /**
     * The presenter's router is this activity, and the view gets the presenter, so fragment
     * actions reach answerEnd, removeAnswer and the other router methods.
     */
    private <V extends BaseView, P extends BasePresenter> void bindVP(final V v, final P p) {
        p.setRouter(PlaybackActivity.this);
        v.setPresenter(p);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // pptView may already be null after a recordType 2 launch, and playBackRoom is null if
        // liveInfo never arrived.
        if (pptView != null)
            pptView.destroy();
        if (playBackRoom != null) {
            playBackRoom.quitRoom();
        }
        playbackContainer.onDestroy();
        LPRxUtils.dispose(saveImageDisposable);
        LPRxUtils.dispose(marqueeDisposable);
        // clear disposes every room subscription but leaves the container reusable.
        compositeDisposable.clear();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Adds the milliseconds since the last onResume. For example, resuming at 10000 and
        // pausing at 70000 adds 60000.
        StudyTimeTracker.INSTANCE.addStudyTime(System.currentTimeMillis() - resumeTimestamp);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTimestamp = System.currentTimeMillis();
    }

    /**
     * Does nothing unless the result fragment is attached; otherwise it removes the fragment,
     * hides the drag container and drops the reference.
     */
    @Override
    public void removeAnswer() {
        if (answerShowFragment != null && answerShowFragment.isAdded()) {
            removeFragment(answerShowFragment);
            dragFragment.setVisibility(View.GONE);
            answerShowFragment = null;
        }
    }

    /**
     * Uses the same drag-container steps as answerStart, but with the result fragment built from
     * currentAnswer.
     */
    private void showAnswer() {
        QuestionShowPresenter answerPresenter = new QuestionShowPresenter();
        answerPresenter.setRouter(this);
        answerPresenter.setLpQuestionToolModel(currentAnswer);
        answerShowFragment = new QuestionShowFragment();
        answerPresenter.setView(answerShowFragment);
        bindVP(answerShowFragment, answerPresenter);
        dragFragment.configurationChanged();
        dragFragment.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        dragFragment.setLayoutParams(params);
        addFragment(R.id.lp_fragment_drag, answerShowFragment);
        showFragment(answerShowFragment);
    }

    @Override
    public void setQuestionAnswerCache(LPAnswerModel answerModel) {
        this.currentAnswer = answerModel;
    }

    /**
     * Allowing state loss lets the show run even after the state has been saved, at the cost of
     * the change not being kept in that state.
     */
    protected void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showQuestionAnswer(boolean show) {
        // The fragment instance is reused across shows, and the isAdded guard prevents a second
        // add. Each add binds a new presenter to it.
        if (show) {
            if (questionAnswerFragment == null) {
                questionAnswerFragment = new QuestionAnswerFragment();
            }
            if (questionAnswerFragment.isAdded()) return;
            QuestionAnswerPresenter qaPresenter = new QuestionAnswerPresenter(questionAnswerFragment);
            bindVP(questionAnswerFragment, qaPresenter);
            findViewById(R.id.fl_pb_question_container).setVisibility(View.VISIBLE);
            addFragment(R.id.fl_pb_question_container, questionAnswerFragment);
            showFragment(questionAnswerFragment);
        } else {
            // Hiding removes the fragment and collapses its container.
            removeFragment(questionAnswerFragment);
            findViewById(R.id.fl_pb_question_container).setVisibility(View.GONE);
        }
    }

    private void startMarqueeTape() {
        LPHorseLamp lpHorseLamp = playerConfig.horseLamp;
        // Nothing runs without a marquee value in playerConfig, and a running timer is not
        // replaced.
        if (lpHorseLamp == null || TextUtils.isEmpty(lpHorseLamp.value)) {
            return;
        }
        if (marqueeDisposable != null && !marqueeDisposable.isDisposed()) {
            return;
        }
        // The interval starts at 0, so the first text appears at once and then every 60 seconds.
        // The LATEST strategy keeps only the newest tick if the main thread falls behind.
        marqueeDisposable = Observable.interval(0, 60, TimeUnit.SECONDS).toFlowable(BackpressureStrategy.LATEST)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Long>) aLong -> {
                    showMarqueeTape(playerConfig.horseLamp);
                });
    }

    private void showMarqueeTape(LPHorseLamp horseLamp) {
        // The defaults, white and 16, are written back into the config object, so later ticks
        // reuse them.
        if (TextUtils.isEmpty(horseLamp.color)) {
            horseLamp.color = "#ffffff";
        }
        if (horseLamp.fontSize == 0) {
            horseLamp.fontSize = 16;
        }
        int screenWidth, screenHeight;
        // The two screen getters swap places outside portrait, so screenWidth is taken along the
        // current horizontal axis.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            screenWidth = DisplayUtils.getScreenWidthPixels(this);
            screenHeight = DisplayUtils.getScreenHeightPixels(this);
        } else {
            screenWidth = DisplayUtils.getScreenHeightPixels(this);
            screenHeight = DisplayUtils.getScreenWidthPixels(this);
        }
        final TextView textView = new TextView(this);
        textView.setText(horseLamp.value);
        textView.setTextColor(Color.parseColor(horseLamp.color));
        textView.setTextSize(horseLamp.fontSize);
        textView.setLines(1);
        textView.setPadding(20, 10, 20, 10);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.parseColor("#33000000"));
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        Random random = new Random();
        // The random top margin lies in [0, screenHeight - 120). Random.nextInt needs a positive
        // bound, so this requires screenHeight above 120.
        params.topMargin = random.nextInt(screenHeight - 120);
        marqueeContainer.addView(textView, params);
        // Cancelling the previous animator also fires its onAnimationEnd, which removes that
        // earlier text view.
        if (marqueeAnimator != null) {
            marqueeAnimator.cancel();
        }
        marqueeAnimator = ObjectAnimator.ofFloat(textView, "translationX", -screenWidth);
        // The text slides left by one screen width at 20 ms per pixel. For example, a width of
        // 1080 takes 21600 ms.
        marqueeAnimator.setDuration(screenWidth * 20);
        marqueeAnimator.setInterpolator(new LinearInterpolator());
        marqueeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                marqueeContainer.removeView(textView);
            }
        });
        marqueeAnimator.start();
    }

    private void showTimeoutPopup() {
        // Playback stays paused until the user sends a photo, cancels or lets the popup time out.
        // The popup cannot be closed by back, by an outside touch or by dragging.
        videoPlayer.pause();
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.dismissOnBackPressed(Boolean.FALSE);
        builder.dismissOnTouchOutside(Boolean.FALSE);
        builder.enableDrag(false);
        BasePopupView basePopupView = builder.asCustom(new SnapPopup(this, true, new SnapPopup.SnapListener() {
            @Override
            public void onCapture() {
                PictureSelector.create(PlaybackActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .isCameraAroundState(true)
                        .loadImageEngine(ImageEngineProvider.getEngine())//设置图片加载引擎
                        .isCompress(true)//是否压缩
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // A photo resumes playback and uploads the first result, using the
                                // compressed path when compression ran. The upload then goes
                                // through the chain set up in initListener.
                                if (timeoutPopup != null) {
                                    timeoutPopup.dismiss();
                                }
                                videoPlayer.play();
                                if (result != null && result.size() != 0) {
                                    if (result.get(0).isCompressed()) {
                                        appViewModel.uploadFile(result.get(0).getCompressPath());
                                    } else {
                                        appViewModel.uploadFile(result.get(0).getRealPath());
                                    }
                                }
                            }

                            @Override
                            public void onCancel() {
                                if (timeoutPopup != null) {
                                    timeoutPopup.dismiss();
                                }
                                // Cancelling removes 20 minutes of credit. For example, readTime
                                // 1500 becomes 300 and is logged and seeked to. readTime 1000
                                // becomes -200, which is clamped to 0, logged, and then the user
                                // is sent back.
                                readTime = readTime - 1200;
                                if (readTime <= 0) {
                                    readTime = 0;
                                    studyViewModel.logLive(liveInfo.getId(), 1, readTime);
                                    onBackPressed();
                                } else {
                                    studyViewModel.logLive(liveInfo.getId(), 1, readTime);
                                    videoPlayer.seek(readTime);
                                }
                            }
                        });
            }

            @Override
            public void onTimeout() {
                // A timeout takes the same 1200-second penalty as a cancel, but this popup is not
                // dismissed here.
                readTime = readTime - 1200;
                if (readTime <= 0) {
                    readTime = 0;
                    studyViewModel.logLive(liveInfo.getId(), 1, readTime);
                    onBackPressed();
                } else {
                    studyViewModel.logLive(liveInfo.getId(), 1, readTime);
                    videoPlayer.seek(readTime);
                }
            }
        }));
        basePopupView.show();
        timeoutPopup = (SnapPopup) basePopupView;
    }

    /**
     * The entry photo popup cannot be closed by back, by an outside touch or by dragging. Its
     * timeout does nothing.
     */
    private void showCameraPopup() {
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.dismissOnBackPressed(Boolean.FALSE);
        builder.dismissOnTouchOutside(Boolean.FALSE);
        builder.enableDrag(false);
        BasePopupView basePopupView = builder.asCustom(new SnapPopup(this, new SnapPopup.SnapListener() {
            @Override
            public void onCapture() {
                PictureSelector.create(PlaybackActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .isCameraAroundState(true)
                        .loadImageEngine(ImageEngineProvider.getEngine())//设置图片加载引擎
                        .isCompress(true)//是否压缩
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // An empty result leaves the popup open. It is dismissed only
                                // after an upload has been logged.
                                if (result.size() == 0) {
                                    return;
                                }
                                if (result.get(0).isCompressed()) {
                                    appViewModel.uploadFile(result.get(0).getCompressPath());
                                } else {
                                    appViewModel.uploadFile(result.get(0).getRealPath());
                                }
                            }

                            @Override
                            public void onCancel() {
                                // Declining the entry photo closes the activity.
                                ToastUtils.show("取消拍照");
                                finish();
                            }
                        });
            }

            @Override
            public void onTimeout() {
            }
        }));
        basePopupView.show();
        cameraPopup = (SnapPopup) basePopupView;
    }

    /**
     * getCount reads tabTitles on demand, so the titles added after setAdapter appear once
     * notifyDataSetChanged runs. With adjust mode on, the three tabs split the bar width.
     */
    public void setupMagicIndicator() {
        MagicIndicator magicIndicator = binding.magicIndicator;
        FragmentContainerHelper helper = new FragmentContainerHelper(magicIndicator);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.c_color_808080));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.c_color_808080));
                simplePagerTitleView.setText(tabTitles.get(index));
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap records the tab for requestLayout and moves the indicator. It then
                        // shows the PPT container for tab 0, the opened chat drawer for tab 1, or
                        // the question panel for tab 2.
                        currentTab = index;
                        helper.handlePageSelected(index);
                        switch (index) {
                            case 0:
                                pptContainer.setVisibility(View.VISIBLE);
                                drawerLayout.setVisibility(View.GONE);
                                showQuestionAnswer(false);
                                break;
                            case 1:
                                pptContainer.setVisibility(View.GONE);
                                drawerLayout.setVisibility(View.VISIBLE);
                                drawerLayout.openDrawer(Gravity.LEFT);
                                showQuestionAnswer(false);
                                break;
                            case 2:
                                pptContainer.setVisibility(View.GONE);
                                drawerLayout.setVisibility(View.GONE);
                                showQuestionAnswer(true);
                                break;
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The indicator is a 15 dp by 2 dp line with rounded ends, which speeds up at the
                // start and slows down at the end of a move.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(BaseAppKt.getAppContext(), 2));
                indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(BaseAppKt.getAppContext(), 15));
                indicator.setRoundRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(BaseAppKt.getAppContext(), 6));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.c_color_F75E59));
                return indicator;
            }
        });
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        // The titles are inserted at fixed indexes; the click handler's cases 0 to 2 depend on
        // this order.
        tabTitles.add(0, "老师");
        tabTitles.add(1, "聊天");
        tabTitles.add(2, "问答");
        binding.magicIndicator.getNavigator().notifyDataSetChanged();
    }

    /**
     * Nothing is shown without liveInfo. The data is set in onCreated, so it is applied once the
     * popup's view exists, and returning false from onBackPressed leaves back handling to the
     * popup.
     */
    private void showLearnTimePopup(LearnTimeBean learnTimeBean) {
        if (liveInfo != null) {
            LearnTimePopup learnTimePopup = new LearnTimePopup(this);
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.setPopupCallback(new XPopupCallback() {
                @Override
                public void onCreated(BasePopupView popupView) {
                    learnTimePopup.setData(learnTimeBean);
                }

                @Override
                public boolean onBackPressed(BasePopupView popupView) {
                    return false;
                }

                @Override
                public void beforeShow(BasePopupView popupView) {

                }

                @Override
                public void onShow(BasePopupView popupView) {

                }

                @Override
                public void onDismiss(BasePopupView popupView) {

                }

                @Override
                public void beforeDismiss(BasePopupView popupView) {

                }
            });
            builder.asCustom(learnTimePopup);
            learnTimePopup.show();
        }
    }
}
