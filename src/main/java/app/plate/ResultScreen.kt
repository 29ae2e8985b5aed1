/*
 * Draws one of three panels, picked by kind: a history row, the vehicle result panel, or a sign-in
 * and posting form. state and listener are plain Any? values that each branch casts with as:
 * HistoryEntry and HistoryModel for kind 0, VehicleInfo and Controller for kind 1, and
 * UploadViewModel and Controller for any other kind. A mismatched pair throws ClassCastException
 * at the cast. Every layout node is set up the same way: measure policy, then locals, then key
 * hash, then modifier, using the p1.i_2 setters. Click and change handlers are built once and
 * reused on later calls until the check on upload or controller reports true.
 */
package app.plate

import androidx.compose.foundation.layout.LayoutWeightElement

import app.actions.UploadControllerAction
import app.model.HistoryEntry
import app.plate.ResetAction as UploadAction
import app.plate.SettingsUpdateCallback as UploadValueChange
import app.detect.VehicleInfo

import com.google.android.gms.internal.mlkit_vision_internal_vkp.E7
import com.google.android.gms.internal.mlkit_vision_internal_vkp.J0_2
import com.google.android.gms.internal.mlkit_vision_internal_vkp.K0_2
import com.google.android.gms.internal.mlkit_vision_internal_vkp.S0_2
import com.google.android.gms.internal.mlkit_vision_internal_vkp.Z7
import com.google.android.gms.internal.mlkit_vision_internal_vkp.e7
import com.google.android.gms.internal.mlkit_vision_internal_vkp.s5_2
import com.google.android.gms.internal.mlkit_vision_internal_vkp.v1_2

import d4.p4_2
import d4.u4_2

import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Panel content: a history row (kind 0), the vehicle result (kind 1) or the post-to-feed form (any other kind).
 */
class ResultScreen(@JvmField val state: Any?, @JvmField val listener: Any?, @JvmField val kind: Int) : (o0.v_2, F0.p_2, Int) -> Unit {

    /**
     * Kind 0 is drawn inline and returns early. Kind 1 hands off to drawPanel. Any other kind
     * falls through to the form code after the when. So a new kind value gets the form unless a
     * branch is added here.
     */
    override fun invoke(scope: o0.v_2, composer: F0.p_2, changed: Int) {
        // base is the starting modifier. Every modifier chain below, including the fill-width and
        // spacer ones, is built on it.
        val base = R0.m_2.a
        when (kind) {
            0 -> {
                // The body runs unless changed masked with 0x11 equals 16 and composer.y() is
                // true; in that case composer.O() is called instead. For example, changed = 0x10
                // gives 16 and depends on y(), while changed = 0x11 gives 17 and always runs the
                // body.
                if ((changed and 0x11) != 16 || !composer.y()) {
                    val verticalAlignment = R0.c_2.X
                    // This branch reads only entry.timestamp and whatever
                    // RenderHelpers.statusLabel takes from the entry. model supplies just the
                    // statusFlag passed alongside it.
                    val entry = state as HistoryEntry
                    val model = listener as HistoryModel
                    // The outer row is vertically centred by R0.c_2.X with arrangement o0.j_2.a.
                    // It holds the leading icon, an 8-unit spacer, a weighted text column and a
                    // trailing chevron.
                    val rowPolicy = o0.N_2.a(o0.j_2.a, verticalAlignment, composer, 48)
                    val keyHash = composer.P; val localMap = composer.n()
                    val rowModifier = R0.a_2.c(composer, base)
                    val factory = p1.i_2.b
                    // The same open-then-configure steps are repeated for the inner column at 59
                    // and for every node in the other branches. The four setters are fetched once
                    // and reused for each node.
                    composer.W(); if (composer.O) { composer.m(factory) } else { composer.g0() }
                    val setMeasurePolicy = p1.i_2.e; F0.b_2.r(composer, setMeasurePolicy, rowPolicy)
                    val setLocals = p1.i_2.d; F0.b_2.r(composer, setLocals, localMap)
                    val setKeyHash = p1.i_2.f
                    // a new node or a changed key hash gets the hash stored again
                    if (composer.O || composer.I() != keyHash) { d4.t_2.t(keyHash, composer, keyHash, setKeyHash) }
                    val setModifier = p1.i_2.c; F0.b_2.r(composer, setModifier, rowModifier)
                    // Leading icon from s5_2.a(), tinted with AppColors.iconColor and with no
                    // content description.
                    C0.V.b(s5_2.a(), null, null, AppColors.iconColor, composer, 3120, 4)
                    o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(base, 8f))
                    if (!(1.0f > 0.0)) { p0.a_2.a("invalid weight; must be greater than zero") }
                    // A weight of 1 with fill set lets the column take all width left over by the
                    // icon, spacer and chevron. This keeps the chevron at the right edge whatever
                    // the text length.
                    val element = LayoutWeightElement(1.0f, true)
                    val columnPolicy = o0.t_2.a(o0.j_2.c, R0.c_2.Z, composer, 0)
                    val keyHash2 = composer.P; val localMap2 = composer.n()
                    val columnModifier = R0.a_2.c(composer, element)
                    composer.W(); if (composer.O) { composer.m(factory) } else { composer.g0() }
                    F0.b_2.r(composer, setMeasurePolicy, columnPolicy)
                    F0.b_2.r(composer, setLocals, localMap2)
                    if (composer.O || composer.I() != keyHash2) { d4.t_2.t(keyHash2, composer, keyHash2, setKeyHash) }
                    F0.b_2.r(composer, setModifier, columnModifier)
                    // entry.timestamp is treated as epoch milliseconds by Date and formatted with
                    // the shared RenderHelpers.timeFormat.
                    val time = RenderHelpers.timeFormat.format(Date(entry.timestamp))
                    C0.o1_2.b(time, null, AppColors.textPrimary, 0L, E1.l_2.R, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034)
                    // model.statusFlag.value is cast to Boolean, so a non-Boolean value there
                    // throws.
                    val statusText = RenderHelpers.statusLabel(entry, model.statusFlag.value as Boolean)
                    val secondary = AppColors.textSecondary
                    // Status line at size 11 in the secondary colour. The same secondary colour is
                    // reused to tint the chevron below.
                    RenderHelpers.sectionTitle(statusText, 11, secondary, null, 0, composer, 432, 24)
                    composer.q(true)
                    // the chevron icon is built once and cached
                    var chevron = J0_2.a
                    if (chevron == null) {
                        // The vector is named "Filled.ChevronRight". The path nodes below are
                        // added in order and closed by d1.j_2.c before the builder is finished.
                        val builder = d1.e_2("Filled.ChevronRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = Y0.J_2(Y0.n_2.b)
                        val nodes = ArrayList<Any>(32)
                        nodes.add(d1.n_2(10.0f, 6.0f))
                        nodes.add(d1.m_2(8.59f, 7.41f))
                        nodes.add(d1.m_2(13.17f, 12.0f))
                        nodes.add(d1.u_2(-4.58f, 4.59f))
                        nodes.add(d1.m_2(10.0f, 18.0f))
                        nodes.add(d1.u_2(6.0f, -6.0f))
                        nodes.add(d1.j_2.c)
                        d1.e_2.a(builder, nodes, fill)
                        chevron = builder.b()
                        // Storing the built vector in J0_2.a means later rows find it non-null and
                        // skip building the path again.
                        J0_2.a = chevron
                    }
                    C0.V.b(chevron, null, null, secondary, composer, 3120, 4)
                    composer.q(true)
                } else composer.O()
                return
            }
            // The result panel is drawn in its own method. This branch only forwards the same
            // scope, composer and changed values.
            1 -> return drawPanel(scope, composer, changed)
        }
        // Same skip rule as the kind-0 branch: the body runs unless the masked changed bits equal
        // 16 and composer.y() is true.
        if ((changed and 0x11) != 16 || !composer.y()) {
            val modifier = u4_2.b(base, u4_2.a(composer), true)
            val arrangement = o0.g_2(8f)
            // For the form, state must be an UploadViewModel and listener a Controller.
            val upload = state as UploadViewModel; val controller = listener as Controller
            val alignment = R0.c_2.Z
            val columnPolicy = o0.t_2.a(arrangement, alignment, composer, 6)
            val keyHash = composer.P
            val localMap = composer.n()
            val columnModifier = R0.a_2.c(composer, modifier)
            val factory = p1.i_2.b
            composer.W()
            if (composer.O) { composer.m(factory) } else { composer.g0() }
            val setMeasurePolicy = p1.i_2.e; F0.b_2.r(composer, setMeasurePolicy, columnPolicy)
            val setLocals = p1.i_2.d; F0.b_2.r(composer, setLocals, localMap)
            val setKeyHash = p1.i_2.f
            if (composer.O || composer.I() != keyHash) { d4.t_2.t(keyHash, composer, keyHash, setKeyHash) }
            val setModifier = p1.i_2.c; F0.b_2.r(composer, setModifier, columnModifier)
            val verticalAlignment = R0.c_2.X
            val start = o0.j_2.a
            val headerPolicy = o0.N_2.a(start, verticalAlignment, composer, 48)
            val keyHash2 = composer.P; val localMap2 = composer.n()
            val headerModifier = R0.a_2.c(composer, base)
            composer.W()
            if (composer.O) { composer.m(factory) } else { composer.g0() }
            F0.b_2.r(composer, setMeasurePolicy, headerPolicy)
            F0.b_2.r(composer, setLocals, localMap2)
            if (composer.O || composer.I() != keyHash2) { d4.t_2.t(keyHash2, composer, keyHash2, setKeyHash) }
            F0.b_2.r(composer, setModifier, headerModifier)
            val accent = AppColors.accent
            val bold = E1.l_2.S
            // Header row: accent bold title at size 13, then the spacer from o0.P_2.a(), then the
            // close action when allowed.
            RenderHelpers.sectionTitle("POST TO FEED", 13, accent, bold, 0, composer, 3126, 16)
            o0.c_2.b(composer, o0.P_2.a())
            composer.T(1548412956)
            // These are the state holders themselves, not their values. Each is read through
            // .value where it is used, so the reads happen during this call.
            val email = upload.email
            val agreed = upload.agreed
            val title = upload.title
            val step = upload.step
            val clipDuration = upload.durationMs
            val message = upload.message
            // step.value is compared to "working" without a cast. A non-String value simply counts
            // as not working here.
            val isWorking = step.value == "working"
            val empty = F0.k_2.a
            if (!isWorking) {
                composer.T(5004770)
                val changed1 = composer.h(upload)
                var rememberedValue = composer.I()
                // Handler caching used throughout: a new UploadAction(upload, 0) is built and
                // passed to composer.d0 only when composer.h(upload) is true or the value read
                // back is the same object as F0.k_2.a. Otherwise the earlier action is reused.
                if (changed1 || rememberedValue === empty) { rememberedValue = UploadAction(upload, 0); composer.d0(rememberedValue) }
                composer.q(false)
                C0.y0_2.c(rememberedValue as () -> Unit, null, false, null, ControlBindings.closeContent, composer, 196608, 30)
            }
            composer.q(false)
            composer.q(true)
            // Picks the step content by step.value cast to String, so a non-String throws. "code",
            // "done", "form", "signin" and "working" each draw content; any other string draws
            // nothing.
            when (step.value as String) {
                "code" -> {
                    composer.T(-1928935082)
                    // The prompt echoes the address stored during the "signin" step, read from
                    // email.value.
                    C0.o1_2.b("Enter the code we sent to ${email.value as String}.", null, AppColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                    val value = upload.code.value as String
                    val keyboardOptions = v0.T_2(8, 123)
                    val modifier2 = androidx.compose.foundation.layout.c_2.b(base, 1.0f)
                    composer.T(5004770)
                    val changed2 = composer.h(upload)
                    var rememberedValue2 = composer.I()
                    // UploadValueChange takes an index that picks the field. In this file 0 is
                    // wired to title, 1 to description, 2 to the clip start slider, 3 to blur, 4
                    // to the recording confirmation, 5 to email, 6 to the code and 7 to the
                    // handle.
                    if (changed2 || rememberedValue2 === empty) { rememberedValue2 = UploadValueChange(upload, 6); composer.d0(rememberedValue2) }
                    composer.q(false)
                    C0.l0_2.a(value, rememberedValue2 as (String) -> Unit, modifier2, false, null, ControlBindings.codeLabel, null, keyboardOptions, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224696)
                    composer.T(353428699)
                    // The handle field is added only when needsHandle.value is true. When it is
                    // false, only the code field and the verify button appear in this step.
                    if (upload.needsHandle.value as Boolean) {
                        val value2 = upload.handle.value as String
                        val modifier3 = androidx.compose.foundation.layout.c_2.b(base, 1.0f)
                        composer.T(5004770)
                        val changed3 = composer.h(upload)
                        var rememberedValue3 = composer.I()
                        if (changed3 || rememberedValue3 === empty) { rememberedValue3 = UploadValueChange(upload, 7); composer.d0(rememberedValue3) }
                        composer.q(false)
                        C0.l0_2.a(value2, rememberedValue3 as (String) -> Unit, modifier3, false, null, ControlBindings.handleLabel, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464)
                    }
                    composer.q(false)
                    composer.T(5004770)
                    // Handlers that capture only the controller use composer.j(controller) as
                    // their check. Those that capture only upload use composer.h(upload).
                    val changed4 = composer.j(controller)
                    var rememberedValue4 = composer.I()
                    // ControllerAction takes an index too. In this file 14 is wired to close, 15
                    // to read again, 16 to post, 17 to send code and 18 to verify.
                    if (changed4 || rememberedValue4 === empty) { rememberedValue4 = ControllerAction(controller, 18); composer.d0(rememberedValue4) }
                    composer.q(false)
                    C0.y0_2.b(rememberedValue4 as () -> Unit, androidx.compose.foundation.layout.c_2.b(base, 1.0f), false, null, null, null, null, null, ControlBindings.verifyLabel, composer, 805306416, 508)
                    composer.q(false)
                }
                "done" -> {
                    composer.T(-1926603293)
                    // Completion header in the accent colour at size 18, followed by message.value
                    // in the secondary colour at size 12.
                    C0.o1_2.b("Posted!", null, accent, e7.b(18), bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026)
                    C0.o1_2.b(message.value as String, null, AppColors.textSecondary, e7.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                    composer.T(-1633490746)
                    // Kotlin's or on Booleans does not short-circuit, so both composer.h(upload)
                    // and composer.j(controller) are called every time. The handler is rebuilt if
                    // either returns true.
                    val changed5 = composer.h(upload) or composer.j(controller)
                    var rememberedValue5 = composer.I()
                    // The finishing action is the only one here that captures both upload and
                    // controller, via UploadControllerAction index 4.
                    if (changed5 || rememberedValue5 === empty) { rememberedValue5 = UploadControllerAction(upload, controller, 4); composer.d0(rememberedValue5) }
                    composer.q(false)
                    C0.y0_2.b(rememberedValue5 as () -> Unit, androidx.compose.foundation.layout.c_2.b(base, 1.0f), false, null, null, null, null, null, ControlBindings.doneLabel, composer, 805306416, 508)
                    composer.q(false)
                }
                "form" -> {
                    composer.T(-1928272519)
                    val value3 = title.value as String
                    val modifier4 = androidx.compose.foundation.layout.c_2.b(base, 1.0f)
                    composer.T(5004770)
                    val changed6 = composer.h(upload)
                    var rememberedValue6 = composer.I()
                    if (changed6 || rememberedValue6 === empty) { rememberedValue6 = UploadValueChange(upload, 0); composer.d0(rememberedValue6) }
                    composer.q(false)
                    C0.l0_2.a(value3, rememberedValue6 as (String) -> Unit, modifier4, false, null, ControlBindings.titleLabel, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464)
                    // The description field reads upload.description directly rather than through
                    // a local captured above.
                    val value4 = upload.description.value as String
                    val modifier5 = androidx.compose.foundation.layout.c_2.b(base, 1.0f)
                    composer.T(5004770)
                    val changed7 = composer.h(upload)
                    var rememberedValue7 = composer.I()
                    if (changed7 || rememberedValue7 === empty) { rememberedValue7 = UploadValueChange(upload, 1); composer.d0(rememberedValue7) }
                    composer.q(false)
                    C0.l0_2.a(value4, rememberedValue7 as (String) -> Unit, modifier5, false, null, ControlBindings.descriptionLabel, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464)
                    composer.T(353449392)
                    // clips longer than a minute are cut to a 60 s window the user can slide
                    if (clipDuration.h() > 60000L) {
                        // duration and position both come from h() on their holders. For example,
                        // duration 90000 and position 45000 give bounds 0 to 30000 for the start.
                        val duration = clipDuration.h(); val position = upload.startMs.h()
                        val range: Pair<Long, Long>
                        if (duration <= 60000L) {
                            range = Pair(0L, duration)
                        } else {
                            // clipStart is Z7.d(position, 0, duration - 60000). The window then
                            // always ends exactly 60000 ms after that start.
                            val clipStart = Z7.d(position, 0L, duration - 60000L)
                            range = Pair(clipStart, clipStart + 60000L)
                        }
                        val startMs = range.first; val endMs = range.second
                        // The seconds figure uses integer division, so 90500 ms shows as 90 s. The
                        // window ends are formatted by ClipPlayer.formatTime after conversion to
                        // Int.
                        C0.o1_2.b("Posts can be up to 60 s. This clip is ${clipDuration.h() / 1000} s — posting ${ClipPlayer.formatTime(startMs.toInt())}–${ClipPlayer.formatTime(endMs.toInt())}:", null, AppColors.warning, e7.b(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                        val value5 = startMs.toFloat()
                        composer.T(5004770)
                        val changed8 = composer.h(upload)
                        var rememberedValue8 = composer.I()
                        if (changed8 || rememberedValue8 === empty) { rememberedValue8 = UploadValueChange(upload, 2); composer.d0(rememberedValue8) }
                        composer.q(false)
                        // The slider runs from 0 to duration minus 60000; for a 90000 ms clip that
                        // is 0f to 30000f. Its value is the window start, so the end can never
                        // pass the clip's length.
                        val sliderMax = (clipDuration.h() - 60000L).toFloat()
                        C0.Z0_2.b(value5, rememberedValue8 as (Float) -> Unit, null, false, 0.0f..sliderMax, null, null, composer, 0, 492)
                    }
                    composer.q(false)
                    // A row holding a weighted text column with the blur title and explanation,
                    // then the blur toggle bound to blurPlates.
                    val measurePolicy4 = o0.N_2.a(start, verticalAlignment, composer, 48)
                    val keyHash3 = composer.P; val localMap3 = composer.n()
                    val composed8 = R0.a_2.c(composer, base)
                    composer.W()
                    if (composer.O) { composer.m(factory) } else { composer.g0() }
                    F0.b_2.r(composer, setMeasurePolicy, measurePolicy4)
                    F0.b_2.r(composer, setLocals, localMap3)
                    if (composer.O || composer.I() != keyHash3) { d4.t_2.t(keyHash3, composer, keyHash3, setKeyHash) }
                    F0.b_2.r(composer, setModifier, composed8)
                    // The column's modifier comes from o0.P_2.a(), the same call used for the
                    // header spacer.
                    val weighted = o0.P_2.a()
                    val measurePolicy5 = o0.t_2.a(o0.j_2.c, alignment, composer, 0)
                    val keyHash4 = composer.P; val localMap4 = composer.n()
                    val composed11 = R0.a_2.c(composer, weighted)
                    composer.W()
                    if (composer.O) { composer.m(factory) } else { composer.g0() }
                    F0.b_2.r(composer, setMeasurePolicy, measurePolicy5)
                    F0.b_2.r(composer, setLocals, localMap4)
                    if (composer.O || composer.I() != keyHash4) { d4.t_2.t(keyHash4, composer, keyHash4, setKeyHash) }
                    F0.b_2.r(composer, setModifier, composed11)
                    val primary = AppColors.textPrimary
                    C0.o1_2.b("Blur plates", null, primary, 0L, E1.l_2.R, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034)
                    C0.o1_2.b("Covers every plate the phone can read, checked twice a second through the clip. A plate it can't read may be missed — look before posting.", null, AppColors.textSecondary, e7.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058)
                    composer.q(true)
                    // The toggle shows blurPlates.value, cast to Boolean, and reports changes
                    // through index 3.
                    val checked = upload.blurPlates.value as Boolean
                    composer.T(5004770)
                    val changed9 = composer.h(upload)
                    var rememberedValue9 = composer.I()
                    if (changed9 || rememberedValue9 === empty) { rememberedValue9 = UploadValueChange(upload, 3); composer.d0(rememberedValue9) }
                    composer.q(false)
                    androidx.compose.material3.a_2.a(checked, rememberedValue9 as (Boolean) -> Unit, null, false, null, composer, 0, 124)
                    composer.q(true)
                    // Second row: the confirmation control, then the statement text beside it.
                    val measurePolicy6 = o0.N_2.a(start, verticalAlignment, composer, 48)
                    val keyHash5 = composer.P; val localMap5 = composer.n()
                    val composed14 = R0.a_2.c(composer, base)
                    composer.W()
                    if (composer.O) { composer.m(factory) } else { composer.g0() }
                    F0.b_2.r(composer, setMeasurePolicy, measurePolicy6)
                    F0.b_2.r(composer, setLocals, localMap5)
                    if (composer.O || composer.I() != keyHash5) { d4.t_2.t(keyHash5, composer, keyHash5, setKeyHash) }
                    F0.b_2.r(composer, setModifier, composed14)
                    // agreed.value is shown in the confirmation control. The same value also gates
                    // the post button below.
                    val ownsRecording = agreed.value as Boolean
                    composer.T(5004770)
                    val changed10 = composer.h(upload)
                    var rememberedValue10 = composer.I()
                    if (changed10 || rememberedValue10 === empty) { rememberedValue10 = UploadValueChange(upload, 4); composer.d0(rememberedValue10) }
                    composer.q(false)
                    C0.H_2.a(ownsRecording, rememberedValue10 as (Boolean) -> Unit, null, false, null, composer, 0)
                    C0.o1_2.b("I recorded this clip. No personal info, no owner details, no doxxing.", null, primary, e7.b(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058)
                    composer.q(true)
                    composer.T(5004770)
                    val changed11 = composer.j(controller)
                    var rememberedValue11 = composer.I()
                    // Index 16 is the post action, built from the controller alone.
                    if (changed11 || rememberedValue11 === empty) { rememberedValue11 = ControllerAction(controller, 16); composer.d0(rememberedValue11) }
                    composer.q(false)
                    // posting needs the confirmation and a title of at least three characters
                    C0.y0_2.b(rememberedValue11 as () -> Unit, androidx.compose.foundation.layout.c_2.b(base, 1.0f), (agreed.value as Boolean) && (title.value as String).trim().length >= 3, null, null, null, null, null, ControlBindings.postLabel, composer, 805306416, 504)
                    composer.q(false)
                }
                "signin" -> {
                    composer.T(-1929361363)
                    // Sign-in prompt. Only the email field and the send-code button are drawn in
                    // this step.
                    C0.o1_2.b("Sign in with your email. We'll send a 6-digit code.", null, AppColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066)
                    val value6 = email.value as String
                    val keyboardOptions2 = v0.T_2(6, 123)
                    val modifier6 = androidx.compose.foundation.layout.c_2.b(base, 1.0f)
                    composer.T(5004770)
                    val changed12 = composer.h(upload)
                    var rememberedValue12 = composer.I()
                    // Index 5 writes the email, which the "code" step later echoes back.
                    if (changed12 || rememberedValue12 === empty) { rememberedValue12 = UploadValueChange(upload, 5); composer.d0(rememberedValue12) }
                    composer.q(false)
                    C0.l0_2.a(value6, rememberedValue12 as (String) -> Unit, modifier6, false, null, ControlBindings.emailLabel, null, keyboardOptions2, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224696)
                    composer.T(5004770)
                    val changed13 = composer.j(controller)
                    var rememberedValue13 = composer.I()
                    // Index 17 is the send-code action.
                    if (changed13 || rememberedValue13 === empty) { rememberedValue13 = ControllerAction(controller, 17); composer.d0(rememberedValue13) }
                    composer.q(false)
                    C0.y0_2.b(rememberedValue13 as () -> Unit, androidx.compose.foundation.layout.c_2.b(base, 1.0f), false, null, null, null, null, null, ControlBindings.sendCodeLabel, composer, 805306416, 508)
                    composer.q(false)
                }
                "working" -> {
                    composer.T(-1926732842)
                    // While working, message.value is shown plainly here. The warning line at 323
                    // skips this step, so the message is not drawn twice.
                    C0.o1_2.b(message.value as String, null, AppColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                    composer.T(5004770)
                    val changed14 = composer.h(upload)
                    var rememberedValue14 = composer.I()
                    // UploadAction index 1 is the handler for the control in this step; index 0 is
                    // the close handler in the header.
                    if (changed14 || rememberedValue14 === empty) { rememberedValue14 = UploadAction(upload, 1); composer.d0(rememberedValue14) }
                    composer.q(false)
                    // The full-width control here takes the index 1 handler instead of a label.
                    C0.w0_2.a(rememberedValue14 as () -> Unit, androidx.compose.foundation.layout.c_2.b(base, 1.0f), 0L, 0L, 0, 0.0f, null, composer, 48)
                    composer.q(false)
                }
                else -> composer.T(-1926352999).also { composer.q(false) }
            }
            composer.T(353502110)
            // The warning line appears only when the message is non-empty and step is neither
            // "working" nor "done". For example, step "form" with message "Network error" shows
            // it, while "done" with the same message does not.
            if (step.value != "working" && (message.value as String).length > 0 && step.value != "done") {
                C0.o1_2.b(message.value as String, null, AppColors.warning, e7.b(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
            }
            composer.q(false)
            composer.q(true)
        } else { composer.O() }
    }

    /**
     * Result panel for one vehicle: a header with a close action, the plate or a reading status,
     * flags, the plate editor, an optional read-again action, then text chosen by phase. The skip
     * rule on changed is the same as in invoke.
     */
    private fun drawPanel(scope: o0.v_2, composer: F0.p_2, changed: Int) {
        if ((changed and 0x11) != 16 || !composer.y()) {
            // The outer column is built from scrollState via u4_2.b, starting from base.
            val scrollState = u4_2.a(composer)
            val base = R0.m_2.a
            val modifier = u4_2.b(base, scrollState, true)
            // For this kind, state must be a VehicleInfo and listener a Controller.
            val info = state as VehicleInfo; val controller = listener as Controller
            val measurePolicy = o0.t_2.a(o0.j_2.c, R0.c_2.Z, composer, 0)
            val keyHash = composer.P; val localMap = composer.n()
            val composed2 = R0.a_2.c(composer, modifier)
            val factory = p1.i_2.b
            composer.W(); if (composer.O) { composer.m(factory) } else { composer.g0() }
            val setMeasurePolicy = p1.i_2.e; F0.b_2.r(composer, setMeasurePolicy, measurePolicy)
            val setLocals = p1.i_2.d; F0.b_2.r(composer, setLocals, localMap)
            val setKeyHash = p1.i_2.f
            if (composer.O || composer.I() != keyHash) { d4.t_2.t(keyHash, composer, keyHash, setKeyHash) }
            val setModifier = p1.i_2.c; F0.b_2.r(composer, setModifier, composed2)
            val verticalAlignment = R0.c_2.X
            val start = o0.j_2.a
            val measurePolicy3 = o0.N_2.a(start, verticalAlignment, composer, 48)
            val keyHash2 = composer.P; val localMap2 = composer.n()
            val composed5 = R0.a_2.c(composer, base)
            composer.W(); if (composer.O) { composer.m(factory) } else { composer.g0() }
            F0.b_2.r(composer, setMeasurePolicy, measurePolicy3)
            F0.b_2.r(composer, setLocals, localMap2)
            if (composer.O || composer.I() != keyHash2) { d4.t_2.t(keyHash2, composer, keyHash2, setKeyHash) }
            F0.b_2.r(composer, setModifier, composed5)
            val accent = AppColors.accent
            // Header row: an accent icon from S0_2.a(), an 8-unit spacer, the title, a weighted
            // spacer, and the close icon.
            C0.V.b(S0_2.a(), null, null, accent, composer, 3120, 4)
            val gap = 8f
            o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(base, gap))
            val label = info.label
            // details and colour are var because each is capitalised in place before it is drawn
            // further down.
            var details = info.details
            val note = info.statusNote
            val phase = info.phase
            // thumb is info.plate. Every null check below uses it to decide whether a plate has
            // been read.
            val thumb = info.plate
            var colour = info.colour
            // Only the exact string "Selected area" maps to "SELECTED AREA". Any other label is
            // prefixed as is, so "car" becomes "TAPPED car".
            val text = if (label == "Selected area") "SELECTED AREA" else "TAPPED $label"
            val bold = E1.l_2.S
            RenderHelpers.sectionTitle(text, 12, accent, bold, 0, composer, 3504, 16)
            if (!(1.0f > 0.0)) { p0.a_2.a("invalid weight; must be greater than zero") }
            // This weighted spacer takes up the free width so the close icon sits at the right end
            // of the header.
            o0.c_2.b(composer, LayoutWeightElement(1.0f, true))
            val closeIcon = K0_2.a()
            val secondary = AppColors.textSecondary
            composer.T(5004770)
            val changedClose = composer.j(controller)
            var onClose = composer.I()
            val empty = F0.k_2.a
            // Index 14 is the close action. It is cached under the same composer.j(controller)
            // check as the others.
            if (changedClose || onClose === empty) { onClose = ControllerAction(controller, 14); composer.d0(onClose) }
            composer.q(false)
            // The icon is given the content description "Close", and the click handler is attached
            // through its modifier.
            C0.V.b(closeIcon, "Close", androidx.compose.foundation.a_2.e(base, false, null, onClose as () -> Unit, 7), secondary, composer, 3120, 0)
            composer.q(true)
            val smallGap = 6f
            o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(base, smallGap))
            val measurePolicy5 = o0.N_2.a(start, verticalAlignment, composer, 48)
            val keyHash4 = composer.P; val localMap4 = composer.n()
            val composed11 = R0.a_2.c(composer, base)
            composer.W(); if (composer.O) { composer.m(factory) } else { composer.g0() }
            F0.b_2.r(composer, setMeasurePolicy, measurePolicy5)
            F0.b_2.r(composer, setLocals, localMap4)
            if (composer.O || composer.I() != keyHash4) { d4.t_2.t(keyHash4, composer, keyHash4, setKeyHash) }
            F0.b_2.r(composer, setModifier, composed11)
            // Plate row: a secondary "PLATE" label, an 8-unit spacer, then either the plate in a
            // framed box or a status line.
            RenderHelpers.sectionTitle("PLATE", 11, secondary, null, 0, composer, 438, 24)
            o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(base, gap))
            // With a plate, its text is drawn at size 22 inside a box that is padded and bordered
            // with the smallGap corner value.
            if (thumb != null) {
                composer.T(1579828039)
                val modifier6 = androidx.compose.foundation.layout.a_2.h(p4_2.a(androidx.compose.foundation.a_2.b(E7.a(base, u0.e_2.a(smallGap)), Y0.n_2.c, Y0.D_2.a), 2f, Y0.D_2.d(4280040844L), u0.e_2.a(smallGap)), 10f, 4f)
                val boxPolicy = o0.p_2.d(R0.c_2.N, false)
                val keyHash5 = composer.P; val localMap5 = composer.n()
                val composed14 = R0.a_2.c(composer, modifier6)
                composer.W(); if (composer.O) { composer.m(factory) } else { composer.g0() }
                F0.b_2.r(composer, setMeasurePolicy, boxPolicy)
                F0.b_2.r(composer, setLocals, localMap5)
                if (composer.O || composer.I() != keyHash5) { d4.t_2.t(keyHash5, composer, keyHash5, setKeyHash) }
                F0.b_2.r(composer, setModifier, composed14)
                // This passes info.plate, which is the same value that thumb holds.
                C0.o1_2.b(info.plate, null, Y0.D_2.d(4280040844L), e7.b(22), E1.l_2.T, E1.q_2.c, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 130962)
                composer.q(true)
                composer.q(false)
            } else {
                composer.T(1579838578)
                // Without a plate, phase "reading" shows the note, or "Reading…" when the note is
                // empty. Any other phase shows the swipe hint.
                C0.o1_2.b(if (phase == "reading") (if (note.length == 0) "Reading…" else note) else "No plate readable yet — swipe a green square over the plate", null, secondary, e7.b(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058)
                composer.q(false)
            }
            composer.q(true)
            composer.T(1172419425)
            // The check warning needs both needsCheck and a read plate. needsCheck alone draws
            // nothing.
            if (info.needsCheck && thumb != null) { RenderHelpers.sectionTitle("CHECK PHOTO — the frames didn't fully agree", 11, AppColors.warning, bold, 0, composer, 3510, 16) }
            composer.q(false)
            composer.T(1172423598)
            // "CORRECTED BY YOU" depends only on correctedByUser, whether or not a plate is
            // present.
            if (info.correctedByUser) { RenderHelpers.sectionTitle("CORRECTED BY YOU", 11, accent, bold, 0, composer, 3510, 16) }
            composer.q(false)
            // The plate editor is drawn on every run of the body, below the flags.
            RecordingCards.plateEditor(info, controller, composer, 8)
            composer.T(1172427080)
            // Read again is offered only when the phase is not "reading" and the label is not
            // "Selected area". A selected area never gets this action.
            if (phase != "reading" && label != "Selected area") {
                o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(base, smallGap))
                // the refresh icon is built once and cached
                var refreshIcon = v1_2.a
                if (refreshIcon == null) {
                    val builder = d1.e_2("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = Y0.J_2(Y0.n_2.b)
                    // The refresh arrow path is built step by step on one path object. path.d()
                    // closes it before path.b is handed to the builder.
                    val path = A0.a_2.d(17.65f, 6.35f)
                    path.f(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
                    path.g(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
                    path.p(3.57f, 8.0f, 7.99f, 8.0f)
                    path.g(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
                    path.k(-2.08f)
                    path.g(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
                    path.g(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
                    path.p(2.69f, -6.0f, 6.0f, -6.0f)
                    path.g(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
                    path.l(13.0f, 11.0f)
                    path.k(7.0f)
                    path.s(4.0f)
                    path.m(-2.35f, 2.35f)
                    path.d()
                    d1.e_2.a(builder, path.b, fill)
                    refreshIcon = builder.b()
                    // Caching the vector in v1_2.a lets later panels reuse it without rebuilding
                    // the path.
                    v1_2.a = refreshIcon
                }
                val iconTint = AppColors.iconColor
                composer.T(5004770)
                val changedRead = composer.j(controller)
                var onReadAgain = composer.I()
                // Index 15 is the read-again action, passed to RenderHelpers.iconAction with the
                // "Read again" description.
                if (changedRead || onReadAgain === empty) { onReadAgain = ControllerAction(controller, 15); composer.d0(onReadAgain) }
                composer.q(false)
                RenderHelpers.iconAction(refreshIcon, "Read again", iconTint, false, onReadAgain as () -> Unit, composer, 432, 8)
            }
            composer.q(false)
            composer.T(1172432517)
            if (thumb != null) {
                // Under a read plate, the note takes the place of the fallback. An empty note
                // shows "Saved on this phone only".
                C0.o1_2.b(if (note.length > 0) note else "Saved on this phone only", null, secondary, e7.b(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058)
            }
            composer.q(false)
            o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(base, gap))
            // The description block is chosen by phase: "offline", "plate", "reading" or
            // "identifying", and then everything else, including an empty phase.
            when (phase) {
                "offline" -> {
                    composer.T(1986242975)
                    composer.T(1172450963)
                    if (colour.length > 0) {
                        // Only the first character is upper-cased, using Locale.ROOT so the result
                        // does not depend on the device locale. "silver" becomes "Silver".
                        colour = colour.replaceFirstChar { it.uppercase(Locale.ROOT) }
                        val lowerLabel = label.lowercase(Locale.ROOT)
                        // The label is lower-cased and appended. Colour "silver" with label "SUV"
                        // gives "Silver suv". With no colour, only the offline warning is shown.
                        C0.o1_2.b("$colour $lowerLabel", null, AppColors.textPrimary, e7.b(18), E1.l_2.R, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026)
                    }
                    composer.q(false)
                    C0.o1_2.b("Offline — colour and type from the phone only.", null, AppColors.warning, e7.b(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058)
                    composer.q(false)
                }
                "plate" -> {
                    composer.T(1172439343)
                    C0.o1_2.b("Read from the area you selected. Fix it above if it's wrong.", null, secondary, e7.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058)
                    composer.q(false)
                }
                "reading", "identifying" -> {
                    composer.T(1172444097)
                    val message: String
                    val fontSize: Long
                    // Both cases use size 13; only the message depends on whether the label is
                    // "Selected area".
                    if (label == "Selected area") {
                        composer.T(1172445015); fontSize = e7.b(13); message = "Zooming in on the area you selected…"
                    } else {
                        composer.T(1172447786); fontSize = e7.b(13); message = "Describing the vehicle…"
                    }
                    C0.o1_2.b(message, null, secondary, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058)
                    composer.q(false)
                    composer.q(false)
                }
                else -> {
                    // The default phase shows colour, make and model, and details, each
                    // capitalised on its first character where present.
                    composer.T(1986554587)
                    composer.T(1172463127)
                    if (colour.length > 0) {
                        colour = colour.replaceFirstChar { it.uppercase(Locale.ROOT) }
                        C0.o1_2.b(colour, null, AppColors.textPrimary, e7.b(18), E1.l_2.R, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026)
                    }
                    composer.q(false)
                    // The last argument is true only when confidence is exactly "low". Any other
                    // value, including an empty one, passes false.
                    val description = VehicleText.makeModel(info.make, info.model, info.years, info.trim, info.confidence == "low")
                    // An empty description from VehicleText.makeModel is replaced by "Make and
                    // model not clear", so this line never shows blank.
                    C0.o1_2.b(if (description.length == 0) "Make and model not clear" else description, null, AppColors.textPrimary, e7.b(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058)
                    if (details.length > 0) {
                        // details gets the same first-character upper-casing as colour and is
                        // drawn only when non-empty.
                        details = details.replaceFirstChar { it.uppercase(Locale.ROOT) }
                        C0.o1_2.b(details, null, secondary, e7.b(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058)
                    }
                    composer.q(false)
                }
            }
            o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(base, gap))
            // This privacy line is drawn on every run of the body, after the phase text and an
            // 8-unit spacer.
            C0.o1_2.b("Only the plate and a description of the vehicle are shown — never anything about its driver or owner (the federal Driver's Privacy Protection Act protects that).", null, secondary, e7.b(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058)
            composer.q(true)
        } else composer.O()
    }
}
