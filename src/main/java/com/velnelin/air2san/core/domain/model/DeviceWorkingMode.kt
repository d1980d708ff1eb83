package com.velnelin.air2san.core.domain.model

import androidx.annotation.Keep

@Keep
enum class DeviceWorkingMode {

    //Undefined: ustawiane jako tryb wstępny, do czasu otrzymania komendy wybierającej właściwy tryb
    Undefined,

    //Idle: Urządzenie nie wykonuje cyklu pracy, stan IDLE
    Idle,

    //AutoCheckMode: Zostało wybrane zlecenie pracy i wciśnięty przycisk START na urządzeniu lub wysłana komenda START z czytnika, oczekuje na zakończenie cyklu pracy
    AutoCheckMode,

    //TimerMode: Tryb nie używany, użytkownik ustawiafunkcja timer, wykorzystuje przyciski w górę/ dół oraz poszczególne tryby
    TimerMode,

    //OzoneGenMode: Urządzenie pracuje w trybie generacji ozonu
    OzoneGenMode,

    //OzoneWaitMode: Urządzenie w trybie oczekiwania generacji ozonu
    OzoneWaitMode,

    //OxGenMode: Aktualnie uruchomiony tryb tlenowy, bez możliwości anulowania cyklu pracy
    OxGenMode,

    //OxGenModeCancellable: Aktualnie uruchomiony tryb tlenowy, z możliwością anulowania cyklu pracy.
    OxGenModeCancellable,

}
