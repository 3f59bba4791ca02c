package br.com.miretec.webservice.service.account
