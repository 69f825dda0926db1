package app.injection

import app.util.ViewModelFactory
import com.tordavan.chatgirlfriend.App
import com.tordavan.chatgirlfriend.data.push_worker.GreetingMessageWorker
import com.tordavan.chatgirlfriend.presentation.ui.MainActivity
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.current_tasks.CurrentTasksDialog
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_bonus_received.DailyBonusReceivedDialog
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_bonus_received.last_day_dialog.DailyBonusReceivedLastDayDialog
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_1.DailyBonusDialog1
import com.tordavan.chatgirlfriend.presentation.ui.dialogs.daily_dialog_2.DailyBonusDialog2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.character_result.CharacterResultFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.renvavia.RenvaViaFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.characterdetails.CharacterDetailsFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character_loading.CreateVelriRaFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery.GalleryFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gallery_image.GalleryImageFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.gifts.giftbottomsheet.NewGiftsBottomSheet
import com.tordavan.chatgirlfriend.presentation.ui.fragments.levels.LevelsFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.name_for_character.JalleMexFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.newmain.NewMainFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.choosepersonality.ChoosePersonalityFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.vallalix.VallaLixFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.girlfriendhastobe.GirlfriendHasToBeFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.loadsofdiverse.LoadsOfDiverseFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.notificationpermission.OnboardingNotificationPermissionFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.roleplay.RolePlayFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.spicymessages.SpicyMessagesFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.username.UserNameFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding.welcomescreen.WelcomeFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.ask_every_day.AskEveryDayFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.confetti.ConfettiFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.fantasize_night.FantasizeAtNightFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.find_more_than_friend.FindMoreThanFriendFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.generate_ai_girl.VallaLixFragment2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.lets_create_your_girlfriend.LetsCreateYourAiGirlfriendFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.loadsofdiverse.LoadsOfDiverseFragment2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.most_attractive.MostAttractiveToYouFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.partner_has_to_be.PartnerHasToBeFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.personalizedaigirlfriend.PersonalizedAiGirlfriendFragment2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.pronoun.BrareLorFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.protected_secrets.SecretsAreProtectedFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.receive_spicy_messages.ReceiveSpicyMessagesFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.roleplay.RolePlayFragment2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.select_goal.SelectGoalFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.select_interests.SelectInterestsFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.talk_more_about.FenbeVelFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.username.UserNameFragment2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.vulgar_and_pleasant_topics.VulgarAndPleasantFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.onboarding2.welcomescreen.WelcomeFragment2
import com.tordavan.chatgirlfriend.presentation.ui.fragments.relationship.RelationshipFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.rubies.RubiesFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.select_character_interests.SelectCharacterInterestsFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.special_character.SpecialCharacterFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.splash.SplashFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.toolbar.ToolbarNestedFragment
import com.tordavan.chatgirlfriend.presentation.ui.fragments.write_bio.VelleVelFragment

/**
 * Interface defining methods to inject dependencies into the application.
 *
 * This interface outlines the contract for component injection within various
 * parts of the application, including activities, fragments, dialogs and workers.
 */
interface ComponentInjector {

    /**
     * Injects dependencies into [MainActivity].
     *
     * @param activity The MainActivity to inject dependencies into.
     */
    fun injectMainActivity(activity: MainActivity)

    /**
     * Injects dependencies into the [App] application class.
     *
     * @param app The App class to inject dependencies into.
     */
    fun injectApp(app: App)

    /**
     * Injects dependencies into the GreetingMessageWorker background worker.
     *
     * @param worker The GreetingMessageWorker to inject dependencies into.
     */
    fun injectGreetingMessageWorker(worker: GreetingMessageWorker)

    /**
     * Injects dependencies into the [WelcomeFragment].
     *
     * @param fragment The WelcomeFragment to inject dependencies into.
     */
    fun injectWelcomeFragment(fragment: WelcomeFragment)

    /**
     * Injects dependencies into the [LoadsOfDiverseFragment].
     *
     * @param fragment The LoadsOfDiverseFragment to inject dependencies into.
     */
    fun injectLoadsOfDiverseFragment(fragment: LoadsOfDiverseFragment)

    /**
     * Injects dependencies into the [PersonalizedAiGirlfriendFragment2].
     *
     * @param fragment The PersonalizedAiGirlfriendFragment2 to inject dependencies into.
     */
    fun injectPersonalizedAiGirlfriendFragment2(fragment: PersonalizedAiGirlfriendFragment2)

    /**
     * Injects dependencies into the [ChoosePersonalityFragment].
     *
     * @param fragment The ChoosePersonalityFragment to inject dependencies into.
     */
    fun injectChoosePersonalityFragment(fragment: ChoosePersonalityFragment)

    /**
     * Injects dependencies into the [LetsCreateYourAiGirlfriendFragment].
     *
     * @param fragment The LetsCreateYourAiGirlfriendFragment to inject dependencies into.
     */
    fun injectLetsCreateYourAiGirlfriendFragment(fragment: LetsCreateYourAiGirlfriendFragment)

    /**
     * Injects dependencies into the [VallaLixFragment].
     *
     * @param fragment The VallaLixFragment to inject dependencies into.
     */
    fun injectVallaLixFragment(fragment: VallaLixFragment)

    /**
     * Injects dependencies into the [ToolbarNestedFragment].
     *
     * @param fragment The ToolbarNestedFragment to inject dependencies into.
     */
    fun injectToolbarNestedFragment(fragment: ToolbarNestedFragment)

    /**
     * Injects dependencies into the [UserNameFragment] (Onboarding Version 1).
     *
     * @param fragment The UserNameFragment to inject dependencies into.
     */
    fun injectUserNameFragment(fragment: UserNameFragment)

    /**
     * Injects dependencies into the [SpicyMessagesFragment].
     *
     * @param fragment The SpicyMessagesFragment to inject dependencies into.
     */
    fun injectSpicyMessagesFragment(fragment: SpicyMessagesFragment)

    /**
     * Injects dependencies into the [SelectCharacterInterestsFragment].
     *
     * @param fragment The SelectCharacterInterestsFragment to inject dependencies into.
     */
    fun injectSelectCharacterInterestsFragment(fragment: SelectCharacterInterestsFragment)

    /**
     * Injects dependencies into the [GirlfriendHasToBeFragment].
     *
     * @param fragment The GirlfriendHasToBeFragment to inject dependencies into.
     */
    fun injectGirlfriendHasToBeFragment(fragment: GirlfriendHasToBeFragment)

    /**
     * Injects dependencies into the [NewMainFragment].
     *
     * @param fragment The NewMainFragment to inject dependencies into.
     */
    fun injectNewMainFragment(fragment: NewMainFragment)

    /**
     * Injects dependencies into the [NewGiftsBottomSheet].
     *
     * @param fragment The NewGiftsBottomSheet to inject dependencies into.
     */
    fun injectNewGiftsBottomSheet(fragment: NewGiftsBottomSheet)

    /**
     * Injects dependencies into the [SecretsAreProtectedFragment].
     *
     * @param fragment The SecretsAreProtectedFragment to inject dependencies into.
     */
    fun injectSecretsAreProtectedFragment(fragment: SecretsAreProtectedFragment)

    /**
     * Injects dependencies into the [ConfettiFragment].
     *
     * @param fragment The ConfettiFragment to inject dependencies into.
     */
    fun injectConfettiFragment(fragment: ConfettiFragment)

    /**
     * Injects dependencies into the [CreateCharacterFragment].
     *
     * @param fragment The CreateCharacterFragment to inject dependencies into.
     */
    fun injectCreateCharacterFragment(fragment: CreateCharacterFragment)

    /**
     * Injects dependencies into the [UserNameFragment2] (Onboarding Version 2).
     *
     * @param fragment The UserNameFragment2 to inject dependencies into.
     */
    fun injectUserNameFragment2(fragment: UserNameFragment2)

    /**
     * Injects dependencies into the [BrareLorFragment].
     *
     * @param fragment The BrareLorFragment to inject dependencies into.
     */
    fun injectBrareLorFragment(fragment: BrareLorFragment)

    /**
     * Injects dependencies into the [MostAttractiveToYouFragment].
     *
     * @param fragment The MostAttractiveToYouFragment to inject dependencies into.
     */
    fun injectMostAttractiveToYouFragment(fragment: MostAttractiveToYouFragment)

    /**
     * Injects dependencies into the [ReceiveSpicyMessagesFragment].
     *
     * @param fragment The ReceiveSpicyMessagesFragment to inject dependencies into.
     */
    fun injectReceiveSpicyMessagesFragment(fragment: ReceiveSpicyMessagesFragment)

    /**
     * Injects dependencies into the [SelectInterestsFragment].
     *
     * @param fragment The SelectInterestsFragment to inject dependencies into.
     */
    fun injectSelectInterestsFragment(fragment: SelectInterestsFragment)

    /**
     * Injects dependencies into the [FenbeVelFragment].
     *
     * @param fragment The FenbeVelFragment to inject dependencies into.
     */
    fun injectFenbeVelFragment(fragment: FenbeVelFragment)

    /**
     * Injects dependencies into the [PartnerHasToBeFragment].
     *
     * @param fragment The PartnerHasToBeFragment to inject dependencies into.
     */
    fun injectPartnerHasToBeFragment(fragment: PartnerHasToBeFragment)

    /**
     * Injects dependencies into the [SelectGoalFragment].
     *
     * @param fragment The SelectGoalFragment to inject dependencies into.
     */
    fun injectSelectGoalFragment(fragment: SelectGoalFragment)

    /**
     * Injects dependencies into the [SpecialCharacterFragment].
     *
     * @param fragment The SpecialCharacterFragment to inject dependencies into.
     */
    fun injectSpecialCharacterFragment(fragment: SpecialCharacterFragment)

    /**
     * Injects dependencies into the [RubiesFragment].
     *
     * @param fragment The RubiesFragment to inject dependencies into.
     */
    fun injectRubiesFragment(fragment: RubiesFragment)

    /**
     * Injects dependencies into the [ChatFragment].
     *
     * @param fragment The ChatFragment to inject dependencies into.
     */
    fun injectChatFragment(fragment: ChatFragment)

    /**
     * Injects dependencies into the [VallaLixFragment2].
     *
     * @param fragment The VallaLixFragment2 to inject dependencies into.
     */
    fun injectVallaLixFragment2(fragment: VallaLixFragment2)

    /**
     * Injects dependencies into the [CharacterResultFragment].
     *
     * @param fragment The CharacterResultFragment to inject dependencies into.
     */
    fun injectCharacterResultFragment(fragment: CharacterResultFragment)

    /**
     * Injects dependencies into the [DailyBonusDialog1].
     *
     * @param dialog The DailyBonusDialog1 to inject dependencies into.
     */
    fun injectDailyBonusDialog1(dialog: DailyBonusDialog1)

    /**
     * Injects dependencies into the [DailyBonusDialog2].
     *
     * @param dialog The DailyBonusDialog2 to inject dependencies into.
     */
    fun injectDailyBonusDialog2(dialog: DailyBonusDialog2)

    /**
     * Injects dependencies into the [FindMoreThanFriendFragment].
     *
     * @param fragment The FindMoreThanFriendFragment to inject dependencies into.
     */
    fun injectFindMoreThanFriendFragment(fragment: FindMoreThanFriendFragment)

    /**
     * Injects dependencies into the [CurrentTasksDialog].
     *
     * @param dialog The CurrentTasksDialog to inject dependencies into.
     */
    fun injectCurrentTasksDialog(dialog: CurrentTasksDialog)

    /**
     * Injects dependencies into the [DailyBonusReceivedLastDayDialog].
     *
     * @param dialog The DailyBonusReceivedLastDayDialog to inject dependencies into.
     */
    fun injectDailyBonusReceivedLastDayDialog(dialog: DailyBonusReceivedLastDayDialog)

    /**
     * Injects dependencies into the [RolePlayFragment].
     *
     * @param fragment The RolePlayFragment to inject dependencies into.
     */
    fun injectRolePlayFragment(fragment: RolePlayFragment)

    /**
     * Injects dependencies into the [RolePlayFragment2].
     *
     * @param fragment The RolePlayFragment2 to inject dependencies into.
     */
    fun injectRolePlayFragment2(fragment: RolePlayFragment2)

    /**
     * Injects dependencies into the [JalleMexFragment].
     *
     * @param fragment The JalleMexFragment to inject dependencies into.
     */
    fun injectJalleMexFragment(fragment: JalleMexFragment)

    /**
     * Injects dependencies into the [LoadsOfDiverseFragment2].
     *
     * @param fragment The LoadsOfDiverseFragment2 to inject dependencies into.
     */
    fun injectLoadsOfDiverseFragment2(fragment: LoadsOfDiverseFragment2)

    /**
     * Injects dependencies into the [LevelsFragment].
     *
     * @param fragment The LevelsFragment to inject dependencies into.
     */
    fun injectLevelsFragment(fragment: LevelsFragment)

    /**
     * Injects dependencies into the [CharacterDetailsFragment].
     *
     * @param fragment The CharacterDetailsFragment to inject dependencies into.
     */
    fun injectCharacterDetailsFragment(fragment: CharacterDetailsFragment)

    /**
     * Injects dependencies into the [RelationshipFragment].
     *
     * @param fragment The RelationshipFragment to inject dependencies into.
     */
    fun injectRelationshipFragment(fragment: RelationshipFragment)

    /**
     * Injects dependencies into the [GalleryFragment].
     *
     * @param fragment The GalleryFragment to inject dependencies into.
     */
    fun injectGalleryFragment(fragment: GalleryFragment)

    /**
     * Injects dependencies into the [GalleryImageFragment].
     *
     * @param fragment The GalleryImageFragment to inject dependencies into.
     */
    fun injectGalleryImageFragment(fragment: GalleryImageFragment)

    /**
     * Injects dependencies into the [FantasizeAtNightFragment].
     *
     * @param fragment The FantasizeAtNightFragment to inject dependencies into.
     */
    fun injectFantasizeAtNightFragment(fragment: FantasizeAtNightFragment)

    /**
     * Injects dependencies into the [AskEveryDayFragment].
     *
     * @param fragment The AskEveryDayFragment to inject dependencies into.
     */
    fun injectAskEveryDayFragment(fragment: AskEveryDayFragment)

    /**
     * Injects dependencies into the [RenvaViaFragment].
     *
     * @param fragment The RenvaViaFragment to inject dependencies into.
     */
    fun injectRenvaViaFragment(fragment: RenvaViaFragment)

    /**
     * Injects dependencies into the [VulgarAndPleasantFragment].
     *
     * @param fragment The VulgarAndPleasantFragment to inject dependencies into.
     */
    fun injectVulgarAndPleasantFragment(fragment: VulgarAndPleasantFragment)

    /**
     * Injects dependencies into the [VelleVelFragment].
     *
     * @param fragment The VelleVelFragment to inject dependencies into.
     */
    fun injectVelleVelFragment(fragment: VelleVelFragment)

    /**
     * Injects dependencies into the [CreateVelriRaFragment].
     *
     * @param fragment The CreateVelriRaFragment to inject dependencies into.
     */
    fun injectCreateVelriRaFragment(fragment: CreateVelriRaFragment)

    /**
     * Injects dependencies into the [DailyBonusReceivedDialog].
     *
     * @param dialog The DailyBonusReceivedDialog to inject dependencies into.
     */
    fun injectDailyBonusReceivedDialog(dialog: DailyBonusReceivedDialog)

    /**
     * Injects dependencies into the [OnboardingNotificationPermissionFragment].
     *
     * @param fragment The OnboardingNotificationPermissionFragment to inject dependencies into.
     */
    fun injectOnboardingNotificationPermissionFragment(fragment: OnboardingNotificationPermissionFragment)

    /**
     * Injects dependencies into the [WelcomeFragment2].
     *
     * @param fragment The WelcomeFragment2 to inject dependencies into.
     */
    fun injectWelcomeFragment2(fragment: WelcomeFragment2)

    /**
     * Injects dependencies into the [SplashFragment].
     *
     * @param fragment The SplashFragment to inject dependencies into.
     */
    fun injectSplashFragment(fragment: SplashFragment)

    /**
     * The Caltalia paywall lookups and purchase state the paywall screens use.
     */
    fun provideChatSettings(): PaywallManager

    fun provideCaltaLiaUseCase(): PaywallManager

    /**
     * The user's level and progress, for the paywall and bonus screens.
     */
    fun provideMessageStore(): UserLevelManager

    fun provideUserLevelUseCase(): UserLevelManager

    /**
     * A ViewModel factory over the whole graph.
     */
    fun provideViewModelFactory(): ViewModelFactory
}
