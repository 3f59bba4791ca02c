package app.wiring

import androidx.fragment.app.Fragment
import account.AuthenticationTask
import app.auth.task.UpdateEmailOtpFlowMetadataTask
import app.auth.task.GetOtpPhoneTypeTask
import app.auth.task.PhoneOtpTask
import app.authentication.rememberme.SaveRememberMeTask
import app.authentication.task.ChallengeEmailTask
import app.authentication.task.ReplicateAuthDataTask
import app.authentication.task.RestoreAuthDataTask
import app.authentication.task.UpdateEmailAuthenticationFlowMetadataTask
import app.authentication.task2.AuthenticateTask
import app.fragment.AndroidStateMachineCoordinator
import app.fragment.StateMachineProvider
import app.screen.CredentialType
import auth4.AuthFlow
import authentication2.ChallengeType
import error.logging.ErrorLogger
import app.ui.exhaustive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import navigation.FragmentNavigator
import authentication.AuthenticationRemoteConfigService
import screenstate.ScreenState
import ui.cardstyle.CardStyle

/**
 * Email 인증 도메인의 조율자(코디네이터)입니다.
 *
 * [app.fragment.AndroidStateMachineCoordinator]를 구현하여 Email 인증 플로우의 UI 상태 머신을 관리합니다.
 * 인텐션([screenstate.ScreenState])과 상태([ui.cardstyle.CardStyle])에 따라
 * 화면을 전환하거나 실제 비즈니스 로직(Task)을 실행합니다.
 *
 * @property getOtpPhoneTypeTask OTP 전화번호 타입 조회 태스크
 * @property updateEmailOtpFlowMetadataTask 이메일 OTP 플로우 메타데이터 업데이트 태스크
 * @property createAccountTask 계정 생성 태스크
 * @property saveRememberMeTask "Remember Me" 설정 저장 태스크
 * @property emailAuthenticationNavigator 화면 전환을 담당하는 Navigator
 * @property updateEmailAuthenticationFlowMetadataTask 이메일 인증 플로우 메타데이터 업데이트 태스크
 * @property authenticateTask 인증 태스크
 * @property updatePhoneOtpMetadataTask 전화번호 OTP 메타데이터 업데이트 태스크
 * @property challengeEmailTask 이메일 챌린지(전송) 태스크
 * @property replicateAuthDataTask 인증 데이터 복제 태스크
 * @property restoreAuthDataTask 인증 데이터 복원 태스크
 */
class EmailAuthCoordinator(
    stateMachineProvider: StateMachineProvider<ScreenState, CardStyle>,
    commonErrorLogger: ErrorLogger,
    authenticationRemoteConfigService: AuthenticationRemoteConfigService,
    private val getOtpPhoneTypeTask: GetOtpPhoneTypeTask,
    private val updateEmailOtpFlowMetadataTask: UpdateEmailOtpFlowMetadataTask,
    private val createAccountTask: AuthenticationTask,
    private val saveRememberMeTask: SaveRememberMeTask,
    private val emailAuthenticationNavigator: AuthNavigation,
    private val updateEmailAuthenticationFlowMetadataTask: UpdateEmailAuthenticationFlowMetadataTask,
    private val authenticateTask: AuthenticateTask,
    private val updatePhoneOtpMetadataTask: PhoneOtpTask,
    private val challengeEmailTask: ChallengeEmailTask,
    private val replicateAuthDataTask: ReplicateAuthDataTask,
    private val restoreAuthDataTask: RestoreAuthDataTask
) : AndroidStateMachineCoordinator<ScreenState, CardStyle>(
    stateMachineProvider,
    commonErrorLogger,
    authenticationRemoteConfigService
), AuthStepCoordinator {

    /**
     * 인텐션을 디스패치합니다.
     *
     * 이메일 인증 관련 화면을 백스택에 쌓고, 필요에 따라 인텐션을 처리하거나 현재 화면을 팝합니다.
     *
     * @param intention 디스패치할 인텐션 (옵션)
     * @param fragment 현재 Fragment
     * @param popFragment 현재 Fragment를 팝할지 여부
     */
    override fun finishFlow(intention: ScreenState?, fragment: Fragment?, popFragment: Boolean) {
        // The current fragment is placed on the email back stack before any intention runs, so
        // screens shown while dispatching stack above it under the same name.
        emailAuthenticationNavigator.showFragmentInBackStack(fragment, "EMAIL_STACK_NAME")
        if (intention != null) {
            // Dispatch goes through the shared state machine, which may call back into the handle
            // methods of this coordinator before this method returns.
            stateListener(intention)
        }
        // Popping happens after dispatch, so the intention is processed while the fragment is
        // still current.
        if (popFragment) {
            emailAuthenticationNavigator.showFragment(fragment)
        }
    }

    /**
     * 네비게이션 상태를 처리합니다.
     *
     * CardStyle의 종류에 따라 적절한 UI 스텝을 표시합니다.
     *
     * @param intention 인텐션
     * @param state UI 상태 ([CardStyle])
     * @param fragment 현재 Fragment
     */
    override fun handleNavigationState(intention: ScreenState?, state: CardStyle, fragment: Fragment?) {
        // Standard and image styles map one to one onto navigator steps; each step receives this
        // coordinator so it can send intentions back.
        if (state is CardStyle.StandardCardStyle) {
            when (state) {
                is CardStyle.StandardCardStyle.SmallStandardCardStyle -> {
                    emailAuthenticationNavigator.showEmailStep(fragment, this)
                }

                is CardStyle.StandardCardStyle.LargeStandardCardStyle -> {
                    // The name step is always shown with the flag set to true from this flow.
                    emailAuthenticationNavigator.showNameStep(true, fragment, this)
                }

                is CardStyle.StandardCardStyle.MediumStandardCardStyle -> {
                    emailAuthenticationNavigator.showCompletePhoneStep(fragment, this)
                }

                is CardStyle.StandardCardStyle.WideStandardCardStyle -> {
                    emailAuthenticationNavigator.showPhoneStep(fragment, this)
                }

                is CardStyle.StandardCardStyle.CompactStandardCardStyle -> {
                    emailAuthenticationNavigator.showEmailChallenge(fragment, this)
                }

                // HiddenStandardCardStyle is matched as an object, not with is, so it is a single
                // instance.
                CardStyle.StandardCardStyle.HiddenStandardCardStyle -> {
                    emailAuthenticationNavigator.showAccountBlocked(fragment, this)
                }
            }.exhaustive
        } else if (state is CardStyle.ImageCardStyle) {
            when (state) {
                is CardStyle.ImageCardStyle.RoundedImageCardStyle -> {
                    emailAuthenticationNavigator.showRecoveryStep(fragment, this)
                }

                is CardStyle.ImageCardStyle.SquareImageCardStyle -> {
                    emailAuthenticationNavigator.showSignupStep(fragment, this)
                }

                is CardStyle.ImageCardStyle.CircularImageCardStyle -> {
                    emailAuthenticationNavigator.showLoginStep(fragment, this)
                }
            }.exhaustive
        } else if (state is CardStyle.TextCardStyle) {
            // These TextCardStyle values are loading states handled in handleLoadingState, so
            // navigation deliberately shows nothing for them; this when has no exhaustive call, so
            // a new subtype compiles here silently.
            when (state) {
                CardStyle.TextCardStyle.ButtonTextCardStyle,
                CardStyle.TextCardStyle.LabelTextCardStyle,
                CardStyle.TextCardStyle.BodyTextCardStyle,
                CardStyle.TextCardStyle.TitleTextCardStyle,
                CardStyle.TextCardStyle.LinkTextCardStyle,
                CardStyle.TextCardStyle.SubtitleTextCardStyle,
                CardStyle.TextCardStyle.CaptionTextCardStyle -> {}
                CardStyle.TextCardStyle.HintTextCardStyle,
                CardStyle.TextCardStyle.HeadlineTextCardStyle,
                CardStyle.TextCardStyle.BadgeTextCardStyle -> { }
            }
        } else if (state == CardStyle.FallbackCardStyle) {
        }
    }

    /**
     * 인텐션을 처리합니다.
     *
     * 메시지가 있는 에러 상태이면 에러 메시지를 표시하고, 그렇지 않은 경우 현재 화면을 팝합니다.
     *
     * @param intention 인텐션
     * @param fragment 현재 Fragment
     */
    override fun prepareIntention(intention: ScreenState, fragment: Fragment?) {
        // Only an error carrying a message keeps the screen open to show it; an error without a
        // message behaves like any other intention and pops the screen.
        if (intention is ScreenState.ErrorState) {
            val str = intention.message
            if (str != null) {
                emailAuthenticationNavigator.showErrorMessage(fragment, str)
            } else {
                emailAuthenticationNavigator.showFragment(fragment)
            }
        } else {
            emailAuthenticationNavigator.showFragment(fragment)
        }
    }

    /**
     * [ReplicateAuthDataTask]를 실행합니다.
     */
    override suspend fun waitForPendingWork() {
        replicateAuthDataTask.fetchNext()
    }

    /**
     * [RestoreAuthDataTask]를 실행합니다.
     */
    override suspend fun awaitPendingOperations() {
        restoreAuthDataTask.fetchNext()
    }

    /**
     * 네비게이션 컨트롤러를 연결합니다.
     *
     * @param navigationController [FragmentNavigator] 인스턴스
     */
    override fun setNavigationController2(navigationController: FragmentNavigator) {
        // The navigator needs a controller attached before any show or pop call can move between
        // fragments.
        emailAuthenticationNavigator.attachNavigationController(navigationController)
    }

    /**
     * 로딩 상태를 처리합니다.
     *
     * [CardStyle.TextCardStyle]인 경우 해당하는 Task를 실행하고,
     * 코루틴이 아직 활성 상태이면 그 결과 인텐션을 전달합니다.
     *
     * @param intention 인텐션
     * @param state UI 상태 ([CardStyle])
     * @param fragment 현재 Fragment
     */
    override fun handleLoadingState(intention: ScreenState?, state: CardStyle, fragment: Fragment?) {
        // The state check runs inside the launched coroutine, so a coroutine is started even for
        // styles other than TextCardStyle; those return without posting anything.
        launch {
            if (state !is CardStyle.TextCardStyle) {
                return@launch
            }
            // Every TextCardStyle maps to exactly one task whose result becomes the next
            // intention, so adding a subtype here forces a new branch through exhaustive.
            val resultIntention: ScreenState = when (state) {
                is CardStyle.TextCardStyle.HeadlineTextCardStyle -> {
                    updateEmailAuthenticationFlowMetadataTask.fetchNext()
                }
                is CardStyle.TextCardStyle.ButtonTextCardStyle -> {
                    authenticateTask.execute()
                }
                is CardStyle.TextCardStyle.TitleTextCardStyle -> {
                    createAccountTask.execute()
                }
                is CardStyle.TextCardStyle.LinkTextCardStyle -> {
                    getOtpPhoneTypeTask.fetchNext()
                }
                is CardStyle.TextCardStyle.BadgeTextCardStyle -> {
                    updateEmailOtpFlowMetadataTask.fetchNext()
                }
                is CardStyle.TextCardStyle.HintTextCardStyle -> {
                    saveRememberMeTask.fetchNext()
                }
                // SubtitleTextCardStyle runs the same replication task as waitForPendingWork, so
                // both paths share its result behaviour.
                CardStyle.TextCardStyle.SubtitleTextCardStyle -> {
                    replicateAuthDataTask.fetchNext()
                }
                CardStyle.TextCardStyle.CaptionTextCardStyle -> {
                    // The phone OTP metadata is always updated with the PhoneVariantA flow from
                    // this coordinator.
                    updatePhoneOtpMetadataTask.execute(AuthFlow.Phone2.PhoneVariantA)
                }
                CardStyle.TextCardStyle.BodyTextCardStyle -> {
                    // The email challenge from this path is always requested as a new login
                    // suggestion.
                    challengeEmailTask.execute(ChallengeType.NEW_LOGIN_SUGGESTION)
                }
                CardStyle.TextCardStyle.LabelTextCardStyle -> {
                    // LabelTextCardStyle authenticates with the phone credential, while
                    // ButtonTextCardStyle uses the default call with no credential type.
                    authenticateTask.execute(CredentialType.PHONE)
                }
            }.exhaustive
            // A task can finish after the coroutine scope is cancelled, for example when the
            // screen goes away; checking isActive keeps a late result from being posted into a
            // torn-down state machine.
            if (coroutineContext.isActive) {
                postIntention(resultIntention, fragment)
            }
        }
    }

    /**
     * 빈 상태(Empty State)를 처리합니다.
     *
     * 빈 상태 UI를 표시합니다.
     *
     * @param intention 인텐션
     * @param state UI 상태
     * @param fragment 현재 Fragment
     */
    override fun handleEmptyState(intention: ScreenState?, state: CardStyle?, fragment: Fragment?) {
        // The empty state is shown regardless of the intention or state passed, including a null
        // state.
        emailAuthenticationNavigator.navigateToFragment(fragment)
    }

    /**
     * 상태 전환(Transition) 시에는 별도 처리를 하지 않습니다.
     *
     * @param intention 인텐션
     * @param state 새로운 UI 상태
     * @param fragment 현재 Fragment
     * @param onTransitionComplete 전환 완료 후 호출될 콜백
     */
    override fun handleTransition(
        intention: ScreenState?,
        state: CardStyle,
        fragment: Fragment?,
        onTransitionComplete: (() -> Unit)?
    ) {
    }
}
