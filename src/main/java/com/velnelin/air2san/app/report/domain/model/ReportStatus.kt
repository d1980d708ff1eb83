package com.velnelin.air2san.app.report.domain.model

enum class ReportStatus {
    //Inizialmente il report è nello stato Idle
    Idle,

    //Quando la generazione del report inizia, il suo stato diventa InProgress
    InProgress,

    //Quando il report è stato generato corretamente è diventa nello stato Completed
    Completed,

    //Quando si verifica un errore nella generazione di un Report è diventa nello stato Error
    Error
}
