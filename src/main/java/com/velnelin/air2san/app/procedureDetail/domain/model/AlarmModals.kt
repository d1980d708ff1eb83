/*
 * Lists the dialog outcomes; ModalDialogEvaluatorUseCase picks None, ModalError or ModalAlarm.
 */
package com.velnelin.air2san.app.procedureDetail.domain.model

enum class AlarmModals {
    ModalError,
    ModalAlarm,
    DismissModal,
    None
}
